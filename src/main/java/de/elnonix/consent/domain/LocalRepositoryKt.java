/*
 * String constants naming consent entries. The first group covers vendor lists, a library version,
 * a device identifier and a tracker store with its key. The second group holds the IAB
 * Transparency and Consent Framework key names.
 */
package de.elnonix.consent.domain;

public final class LocalRepositoryKt {
    public static final String CONSENT_CURRENT_VENDOR_LIST = "CurrentVendorList";
    public static final String CONSENT_LAST_SAVED_VENDOR_LIST = "LastSavedVendorList";
    public static final String CONSENT_LIB_VERSION = "LibVersion";
    public static final String CONSENT_DEVICE_UUID = "DeviceUUID";
    public static final String CONSENT_TRACKER_STORE = "FreenetConsentTracker";
    public static final String CONSENT_TRACKER_STORE_KEY = "ConsentTracker";

    /**
     * The IABTCF_ names are the framework's standard key names, so other readers find values only
     * under these exact spellings, including the lower-case gdprApplies.
     */
    public static final String TCF_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment";
    public static final String TCF_PUBLISHER_CC = "IABTCF_PublisherCC";
    public static final String TCF_VENDOR_CONSENTS = "IABTCF_VendorConsents";
    public static final String TCF_PURPOSE_CONSENTS = "IABTCF_PurposeConsents";
    public static final String TCF_POLICY_VERSION = "IABTCF_PolicyVersion";
    public static final String TCF_CMP_SDK_ID = "IABTCF_CmpSdkID";
    public static final String TCF_USE_NONSTANDARD_STACKS = "IABTCF_UseNonStandardStacks";
    public static final String TCF_VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests";
    public static final String TCF_PURPOSE_LEGITIMATE_INTERESTS = "IABTCF_PurposeLegitimateInterests";
    public static final String TCF_SPECIALFEATURES_OPTINS = "IABTCF_SpecialFeaturesOptIns";
    public static final String TCF_TC_STRING = "IABTCF_TCString";
    public static final String TCF_GDPR_APPLIES = "IABTCF_gdprApplies";
    public static final String TCF_CMP_SDK_VERSION = "IABTCF_CmpSdkVersion";
}
