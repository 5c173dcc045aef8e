package app.graphql2;

import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CommunicationPreferenceType;
import app.api.model.CostUsageBalanceBillItemType;
import app.api.model.CostUsageBalanceTotals;
import app.api.model.CostUsageBalanceType;
import app.api.model.CostUsageBalanceUsageQuota;
import app.api.model.CostUsageBalanceUsageTotal;
import app.api.model.CustomerMeType;
import app.api.model.CustomerProductLink;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.CustomerProductState;
import app.api.model.CustomerTypeEnum;
import app.api.model.CustomType;
import app.api.model.DateScalar;
import app.api.model.ExtensionInfo;
import app.api.model.IdScalar;
import app.api.model.IndividualDetailsType;
import app.api.model.ProductCharacteristicType;
import app.api.model.ProductOfferingAttachmentType;
import app.api.model.ProductOfferingType;
import app.api.model.ProductOptionType;
import app.api.model.ProviderOptionBookingUrlType;
import app.api.model.RuntimeTermsType;
import app.api.model.SalutationType;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;
import app.api.model.UserRootType;
import app.api.model.ValidityPeriodType;
import app.data.query.BundleFields;
import app.data.query.ProductUsageFields;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.graphql.InlineFragment;
import app.graphql.VariableRef;
import app.util.CollectionUtils;

import java.util.List;

/**
 * CustomerOverview root query selections.
 */
public final class CustomerOverviewQuery {
    /** Singleton instance. */
    public static final CustomerOverviewQuery INSTANCE = new CustomerOverviewQuery();

    /**
     * Selection for the non-null root user field; only the type name and userName are requested.
     */
    private static final List userFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("userName", StringScalar.companion.getType()).build()
    );

    /**
     * Selection for a product's successor link, asking only for its identity.
     */
    private static final List identityFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build()
    );

    /**
     * Selection for a product's predecessor link; kept apart from identityFields although the
     * contents match, so one can grow without changing the other.
     */
    private static final List customerIdFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build()
    );

    /**
     * Date-only start and end of a customer product's validity; both may be null, so an open-ended
     * product has no endDate.
     */
    private static final List validityPeriodFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("endDate", CustomType.companion.getType()).build()
    );

    /**
     * Date period used under a characteristic's validFor.
     */
    private static final List datePeriodFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("endDate", CustomType.companion.getType()).build()
    );

    /**
     * A characteristic is a name with an optional value and period; name is non-null, so every
     * entry returned carries one.
     */
    private static final List characteristicFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("name", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("value", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("validFor", TimePeriod.companion.getType())
                    .selectionSet(datePeriodFields)
                    .build()
    );

    /**
     * Attachment validity uses date-time bounds; startDateTime is non-null while endDateTime may
     * be absent for an open range.
     */
    private static final List dateTimeRangeFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDateTime", FieldType.nonNull(CustomType.companion.getType())).build(),
            new FieldDefinition.Builder("endDateTime", CustomType.companion.getType()).build()
    );

    /**
     * An offering attachment needs both a type and a url, since both are non-null.
     */
    private static final List attachmentFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("type", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("url", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("validFor", ValidityPeriodType.companion.getType())
                    .selectionSet(dateTimeRangeFields)
                    .build()
    );

    /**
     * Selection under productOffering; only the attachments list is requested from the offering.
     */
    private static final List productAttachmentFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("attachments", FieldType.list(FieldType.nonNull(ProductOfferingAttachmentType.companion.getType())))
                    .selectionSet(attachmentFields)
                    .build()
    );

    /**
     * One selectable option, identified by a non-null id with an optional label.
     */
    private static final List optionFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("label", StringScalar.companion.getType()).build()
    );

    /**
     * A group wraps a list of options; the list itself may be null, but no element inside it may
     * be.
     */
    private static final List optionGroupFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("options", FieldType.list(FieldType.nonNull(ProductOptionType.companion.getType())))
                    .selectionSet(optionFields)
                    .build()
    );

    /**
     * The groups list is non-null, so an empty result comes back as an empty list rather than
     * null; optionsChangeId identifies this option state.
     */
    private static final List availableGroupFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("optionsChangeId", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("groups", FieldType.nonNull(
                    FieldType.list(FieldType.nonNull(CustomerProductOptionsGroupType.companion.getType()))))
                    .selectionSet(optionGroupFields)
                    .build()
    );

    /**
     * Runtime and notice terms; every field is nullable, so callers must handle any of them
     * missing.
     */
    private static final List runtimeTermFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("runtimeInfo", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("runtimeStartDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("agreementStartDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("runtimeEndDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("noticePeriodInfo", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("latestAnnouncementDate", CustomType.companion.getType()).build()
    );

    /**
     * Booking links for provider options; type and url may each be null.
     */
    private static final List bookingUrlFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("type", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("url", StringScalar.companion.getType()).build()
    );

    /**
     * Totals of the cost balance, with prices carried as strings both with and without tax.
     */
    private static final List priceFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("taxIncludedPrice", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("taxExcludedPrice", StringScalar.companion.getType()).build()
    );

    /**
     * Period of a single bill item.
     */
    private static final List periodFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("endDate", CustomType.companion.getType()).build()
    );

    /**
     * One bill line with a tax-included price, a currency and a period; prices are strings, so no
     * rounding happens on the client side.
     */
    private static final List billItemFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("description", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("taxIncludedPrice", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("currencyCode", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("period", TimePeriod.companion.getType())
                    .selectionSet(periodFields)
                    .build()
    );

    /**
     * Period covered by the usage figures.
     */
    private static final List usagePeriodFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("endDate", CustomType.companion.getType()).build()
    );

    /**
     * Usage totals are read through a type condition on CostUsageBalanceUsageTotal, so the shared
     * ProductUsageFields selection applies only when the returned type matches.
     */
    private static final List usageTotalFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new InlineFragment.Builder("CostUsageBalanceUsageTotal",
                    CollectionUtils.singletonList("CostUsageBalanceUsageTotal"))
                    .selections(ProductUsageFields.INSTANCE.getFields())
                    .build()
    );

    /**
     * Quotas reuse the shared BundleFields selection under a CostUsageBalanceUsageQuota type
     * condition.
     */
    private static final List usageQuotaFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new InlineFragment.Builder("CostUsageBalanceUsageQuota",
                    CollectionUtils.singletonList("CostUsageBalanceUsageQuota"))
                    .selections(BundleFields.INSTANCE.getFields())
                    .build()
    );

    /**
     * Billing period of the balance.
     */
    private static final List billingPeriodFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("endDate", CustomType.companion.getType()).build()
    );

    /**
     * Full cost and usage view of one product. Totals, bill items, usage totals, quotas and
     * billing period are all requested here in one round trip.
     */
    private static final List costUsageBalanceFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("totals", CostUsageBalanceTotals.companion.getType())
                    .selectionSet(priceFields)
                    .build(),
            new FieldDefinition.Builder("billItems", FieldType.list(FieldType.nonNull(CostUsageBalanceBillItemType.companion.getType())))
                    .selectionSet(billItemFields)
                    .build(),
            new FieldDefinition.Builder("usagesSinceDate", CustomType.companion.getType()).build(),
            new FieldDefinition.Builder("usagesPeriod", TimePeriod.companion.getType())
                    .selectionSet(usagePeriodFields)
                    .build(),
            new FieldDefinition.Builder("usageTotals", FieldType.list(FieldType.nonNull(CostUsageBalanceUsageTotal.companion.getType())))
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("usageTypeAggregation", Boolean.TRUE).build()
                    ))
                    .selectionSet(usageTotalFields)
                    .build(),
            new FieldDefinition.Builder("usageQuotas", FieldType.list(FieldType.nonNull(CostUsageBalanceUsageQuota.companion.getType())))
                    .selectionSet(usageQuotaFields)
                    .build(),
            new FieldDefinition.Builder("billingPeriod", TimePeriod.companion.getType())
                    .selectionSet(billingPeriodFields)
                    .build()
    );

    /**
     * Extension validity requests only its start date.
     */
    private static final List extensionDateFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("startDate", CustomType.companion.getType()).build()
    );

    /**
     * Both extension flags are nullable booleans, so a missing value is not the same as false.
     */
    private static final List extensionInfoFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("extensionAllowed", BooleanType.companion.getType()).build(),
            new FieldDefinition.Builder("extensionDateReached", BooleanType.companion.getType()).build(),
            new FieldDefinition.Builder("validFor", TimePeriod.companion.getType())
                    .selectionSet(extensionDateFields)
                    .build()
    );

    /**
     * Only the id of the linked billing account is requested here; the account's products are
     * fetched separately through billingAccountFields.
     */
    private static final List billingAccountIdFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build()
    );

    /**
     * Main per-product selection, reached from customer.customerProducts. It is the largest
     * subtree of the query, so each field added here grows every product in the response.
     */
    private static final List customerProductFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("referenceLabel", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("name", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("status", FieldType.nonNull(CustomerProductState.companion.getType())).build(),
            new FieldDefinition.Builder("successor", CustomerProductLink.companion.getType())
                    .selectionSet(identityFields)
                    .build(),
            new FieldDefinition.Builder("predecessor", CustomerProductLink.companion.getType())
                    .selectionSet(customerIdFields)
                    .build(),
            new FieldDefinition.Builder("validFor", TimePeriod.companion.getType())
                    .selectionSet(validityPeriodFields)
                    .build(),
            new FieldDefinition.Builder("characteristics", FieldType.list(FieldType.nonNull(ProductCharacteristicType.companion.getType())))
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("forTypes",
                                    CollectionUtils.listOf("MSISDN", "SIM", "IMEI", "NETWORK")).build(),
                            new Argument.Builder("includeInactive", Boolean.FALSE).build(),
                            new Argument.Builder("lastActiveOfTypes",
                                    CollectionUtils.listOf("MSISDN", "SIM", "IMEI", "NETWORK")).build()
                    ))
                    .selectionSet(characteristicFields)
                    .build(),
            new FieldDefinition.Builder("productOffering", ProductOfferingType.companion.getType())
                    .selectionSet(productAttachmentFields)
                    .build(),
            new FieldDefinition.Builder("availableOptionGroups", CustomerProductOptionsResultType.companion.getType())
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("existingOnly", Boolean.TRUE).build()
                    ))
                    .selectionSet(availableGroupFields)
                    .build(),
            new FieldDefinition.Builder("runtimeTerms", RuntimeTermsType.companion.getType())
                    .selectionSet(runtimeTermFields)
                    .build(),
            new FieldDefinition.Builder("providerOptionsBookingUrls", FieldType.list(FieldType.nonNull(ProviderOptionBookingUrlType.companion.getType())))
                    .selectionSet(bookingUrlFields)
                    .build(),
            new FieldDefinition.Builder("costUsageBalance", CostUsageBalanceType.companion.getType())
                    .selectionSet(costUsageBalanceFields)
                    .build(),
            new FieldDefinition.Builder("extensionInfo", ExtensionInfo.companion.getType())
                    .selectionSet(extensionInfoFields)
                    .build(),
            new FieldDefinition.Builder("billingAccount", BillingAccount.companion.getType())
                    .selectionSet(billingAccountIdFields)
                    .build()
    );

    /**
     * Name and value only; no validity period is needed for the billing-account view.
     */
    private static final List msisdnCharacteristicFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("name", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("value", StringScalar.companion.getType()).build()
    );

    /**
     * Per-account product selection; only MSISDN characteristics are requested, with the latest
     * active value.
     */
    private static final List billingProductFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("characteristics", FieldType.list(FieldType.nonNull(ProductCharacteristicType.companion.getType())))
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("forTypes", CollectionUtils.singletonList("MSISDN")).build(),
                            new Argument.Builder("includeInactive", Boolean.FALSE).build(),
                            new Argument.Builder("lastActiveOfTypes", CollectionUtils.singletonList("MSISDN")).build()
                    ))
                    .selectionSet(msisdnCharacteristicFields)
                    .build()
    );

    /**
     * Account products use the same category, terminated-inclusion and terminatedAfter filter as
     * the customer's own list, so both views cover the same products. No sort is given here.
     */
    private static final List billingAccountFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("customerProducts", FieldType.list(FieldType.nonNull(CustomerProductLink.companion.getType())))
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("categories", CollectionUtils.singletonList("MOBILE_CREDIT_SERVICES")).build(),
                            new Argument.Builder("includeTerminated", Boolean.TRUE).build(),
                            new Argument.Builder("terminatedAfter", new VariableRef("terminatedAfter")).build()
                    ))
                    .selectionSet(billingProductFields)
                    .build()
    );

    /**
     * Customer-level fields. This list carries no __typename, because meFields already requests it
     * once at the level of the inline fragments.
     */
    private static final List customerFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("displayName", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("customerType", FieldType.nonNull(CustomerTypeEnum.companion.getType())).build(),
            new FieldDefinition.Builder("contactEmail", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("customerProducts", FieldType.list(FieldType.nonNull(CustomerProductLink.companion.getType())))
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("categories", CollectionUtils.singletonList("MOBILE_CREDIT_SERVICES")).build(),
                            new Argument.Builder("includeTerminated", Boolean.TRUE).build(),
                            new Argument.Builder("sortBy", "START_DATE").build(),
                            new Argument.Builder("sortOrder", "DESCENDING").build(),
                            new Argument.Builder("terminatedAfter", new VariableRef("terminatedAfter")).build()
                    ))
                    .selectionSet(customerProductFields)
                    .build(),
            new FieldDefinition.Builder("billingAccounts", FieldType.list(FieldType.nonNull(BillingAccount.companion.getType())))
                    .selectionSet(billingAccountFields)
                    .build()
    );

    /**
     * Personal details of an individual; only managedCustomer is non-null.
     */
    private static final List individualDetailsFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("firstName", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("lastName", StringScalar.companion.getType()).build(),
            new FieldDefinition.Builder("birthDate", DateScalar.companion.getType()).build(),
            new FieldDefinition.Builder("salutation", SalutationType.companion.getType()).build(),
            new FieldDefinition.Builder("managedCustomer", FieldType.nonNull(BooleanType.companion.getType())).build()
    );

    /**
     * Fields that only exist on the Individual type.
     */
    private static final List individualFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("communicationPreference", CommunicationPreferenceType.companion.getType()).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build(),
            new FieldDefinition.Builder("details", FieldType.nonNull(IndividualDetailsType.companion.getType()))
                    .selectionSet(individualDetailsFields)
                    .build()
    );

    /**
     * me is polymorphic. The Customer fragment applies to both Individual and Organization, while
     * the Individual fragment adds person details, so an Individual gets the fields of both.
     */
    private static final List meFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new InlineFragment.Builder("Customer", CollectionUtils.listOf("Individual", "Organization"))
                    .selections(customerFields)
                    .build(),
            new InlineFragment.Builder("Individual", CollectionUtils.singletonList("Individual"))
                    .selections(individualFields)
                    .build()
    );

    /**
     * The two root fields; me is filtered by the customerFilter variable and may be null.
     */
    private static final List rootFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("user", FieldType.nonNull(UserRootType.companion.getType()))
                    .selectionSet(userFields)
                    .build(),
            new FieldDefinition.Builder("me", CustomerMeType.companion.getType())
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("acceptedCustomerFilter", new VariableRef("customerFilter")).build()
                    ))
                    .selectionSet(meFields)
                    .build()
    );

    private CustomerOverviewQuery() {
    }

    /**
     * Returns top-level field selections.
     *
     * @return root fields
     */
    public final List getRootFields() {
        // Returns the shared static list; every caller sees the same instance.
        return rootFields;
    }
}
