/*
 * Builds, once at class load, the compiled selection tree for a customer overview query: a root
 * user field and a root me field, where me carries the customer's products, their cost and usage
 * balances, and the billing accounts. Leaf lists are declared first and each parent passes its
 * children to selections(...), so the tree is put together bottom-up in static initializer order.
 * getRootFields on the single INSTANCE hands out the finished root list. The operation variables
 * customerFilter and terminatedAfter are referenced by name through CompiledVariable, and every
 * other argument is a fixed literal.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CommunicationPreferenceType;
import app.api.model.CostUsageBalanceBillItemType;
import app.api.model.CostUsageBalanceTotals;
import app.api.model.CostUsageBalanceType;
import app.api.model.CostUsageBalanceUsageQuota;
import app.api.model.CostUsageBalanceUsageTotal;
import app.api.model.CustomerInterfaceType;
import app.api.model.CustomerProduct;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.CustomerProductState;
import app.api.model.CustomerType2;
import app.api.model.CustomType;
import app.api.model.DateScalar;
import app.api.model.ExtensionInfo;
import app.api.model.IndividualDetailsType;
import app.api.model.CharacteristicType;
import app.api.model.ProductOfferingAttachmentType;
import app.api.model.ProductOfferingType;
import app.api.model.CustomerProductOption;
import app.api.model.ProviderOptionBookingUrlType;
import app.api.model.RuntimeTermsType;
import app.api.model.SalutationType;
import app.api.model.TimePeriod;
import app.api.model.UserType;
import app.api.model.ValidityPeriodType;
import app.data.query.BundleFields;
import app.data.query.ProductUsageFields;

import java.util.List;

/**
 * CustomerOverview root query selections.
 */
public final class CustomerOverviewQuery {
    /** Singleton instance. */
    public static final CustomerOverviewQuery INSTANCE = new CustomerOverviewQuery();

    /**
     * CompiledSelection for the non-null root user field; only the type name and userName are requested.
     */
    private static final List userFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("userName", CompiledGraphQL.CompiledStringType).build()
    );

    /**
     * CompiledSelection for a product's successor link, asking only for its identity.
     */
    private static final List identityFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build()
    );

    /**
     * CompiledSelection for a product's predecessor link; kept apart from identityFields although the
     * contents match, so one can grow without changing the other.
     */
    private static final List customerIdFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build()
    );

    /**
     * Start and end dates of a customer product's validFor period, both read as the custom scalar
     * type and both nullable, so either bound may come back null.
     */
    private static final List validityPeriodFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()
    );

    /**
     * Period nested under each characteristic's validFor. It matches validityPeriodFields field
     * for field but is a separate list, so the characteristic period can change without touching
     * the product-level validity period.
     */
    private static final List datePeriodFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()
    );

    /**
     * One characteristic entry: name is non-null while value may be null. validFor pulls in
     * datePeriodFields, which must be declared above this list because a static initializer cannot
     * refer to a later field by simple name.
     */
    private static final List characteristicFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("value", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema())
                    .selections(datePeriodFields)
                    .build()
    );

    /**
     * Attachment validity window built from date-time fields rather than date fields.
     * startDateTime is non-null but endDateTime may be null, so a window can lack an end.
     */
    private static final List dateTimeRangeFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDateTime", new CompiledNotNullType(CustomType.Companion.getType())).build(),
            new CompiledField.Builder("endDateTime", CustomType.Companion.getType()).build()
    );

    /**
     * One offering attachment, with non-null type and url. The optional validFor window takes its
     * shape from dateTimeRangeFields.
     */
    private static final List attachmentFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("type", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("validFor", ValidityPeriodType.Companion.getType())
                    .selections(dateTimeRangeFields)
                    .build()
    );

    /**
     * CompiledSelection under productOffering; only the attachments list is requested from the offering.
     */
    private static final List productAttachmentFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("attachments", new CompiledListType(new CompiledNotNullType(ProductOfferingAttachmentType.Companion.getType())))
                    .selections(attachmentFields)
                    .build()
    );

    /**
     * A single option inside an option group: a non-null id plus an optional label.
     */
    private static final List optionFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("label", CompiledGraphQL.CompiledStringType).build()
    );

    /**
     * Option group with its options list. The list itself may be null, but a list that is present
     * holds no null entries.
     */
    private static final List optionGroupFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(CustomerProductOption.Companion.getType())))
                    .selections(optionFields)
                    .build()
    );

    /**
     * Result of availableOptionGroups: a non-null optionsChangeId, and a groups list in which both
     * the list and its elements are non-null, unlike the options list inside each group.
     */
    private static final List availableGroupFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("optionsChangeId", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("groups", new CompiledNotNullType(
                    new CompiledListType(new CompiledNotNullType(CustomerProductOptionsGroupType.Companion.getType()))))
                    .selections(optionGroupFields)
                    .build()
    );

    /**
     * Contract term data. runtimeInfo and noticePeriodInfo are plain strings, the four dates use
     * the custom scalar type, and every field except __typename is nullable.
     */
    private static final List runtimeTermFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("runtimeInfo", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("runtimeStartDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("agreementStartDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("runtimeEndDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("noticePeriodInfo", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("latestAnnouncementDate", CustomType.Companion.getType()).build()
    );

    /**
     * Booking link entry. Unlike attachmentFields, both type and url are nullable here.
     */
    private static final List bookingUrlFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("type", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("url", CompiledGraphQL.CompiledStringType).build()
    );

    /**
     * Totals of the cost usage balance, with prices held as nullable strings, one including tax
     * and one excluding it.
     */
    private static final List priceFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("taxIncludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("taxExcludedPrice", CompiledGraphQL.CompiledStringType).build()
    );

    /**
     * Period of a single bill item. It has the same shape as the other start/end date lists but is
     * kept as a separate list for its own parent field.
     */
    private static final List periodFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()
    );

    /**
     * One bill item: description, tax-included price and currency code as nullable strings, plus
     * its period. Only priceFields carries a tax-excluded price; individual items have none.
     */
    private static final List billItemFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("description", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("taxIncludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("period", TimePeriod.Companion.getSchema())
                    .selections(periodFields)
                    .build()
    );

    /**
     * Start and end dates of usagesPeriod in the cost usage balance.
     */
    private static final List usagePeriodFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()
    );

    /**
     * Each usage total asks for __typename and then applies the ProductUsageFields selections
     * through a fragment whose type condition and only possible type are both
     * CostUsageBalanceUsageTotal. Calling ProductUsageFields.INSTANCE.getFields() here initializes
     * that class while this class is still being initialized.
     */
    private static final List usageTotalFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledFragment.Builder("CostUsageBalanceUsageTotal",
                    CollectionsKt.listOf("CostUsageBalanceUsageTotal"))
                    .selections(ProductUsageFields.INSTANCE.getFields())
                    .build()
    );

    /**
     * Same pattern as usageTotalFields: the BundleFields selections are applied through a fragment
     * limited to CostUsageBalanceUsageQuota entries.
     */
    private static final List usageQuotaFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledFragment.Builder("CostUsageBalanceUsageQuota",
                    CollectionsKt.listOf("CostUsageBalanceUsageQuota"))
                    .selections(BundleFields.INSTANCE.getFields())
                    .build()
    );

    /**
     * Start and end dates of the billing period in the cost usage balance.
     */
    private static final List billingPeriodFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()
    );

    /**
     * Joins the lists above into a product's cost usage balance. usageTotals is the only field
     * here with an argument, usageTypeAggregation, fixed to true. The three list fields may be
     * null, but their elements are non-null.
     */
    private static final List costUsageBalanceFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("totals", CostUsageBalanceTotals.Companion.getSchema())
                    .selections(priceFields)
                    .build(),
            new CompiledField.Builder("billItems", new CompiledListType(new CompiledNotNullType(CostUsageBalanceBillItemType.Companion.getType())))
                    .selections(billItemFields)
                    .build(),
            new CompiledField.Builder("usagesSinceDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("usagesPeriod", TimePeriod.Companion.getSchema())
                    .selections(usagePeriodFields)
                    .build(),
            new CompiledField.Builder("usageTotals", new CompiledListType(new CompiledNotNullType(CostUsageBalanceUsageTotal.Companion.getSchema())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("usageTypeAggregation", Boolean.TRUE).build()
                    ))
                    .selections(usageTotalFields)
                    .build(),
            new CompiledField.Builder("usageQuotas", new CompiledListType(new CompiledNotNullType(CostUsageBalanceUsageQuota.Companion.getSchema())))
                    .selections(usageQuotaFields)
                    .build(),
            new CompiledField.Builder("billingPeriod", TimePeriod.Companion.getSchema())
                    .selections(billingPeriodFields)
                    .build()
    );

    /**
     * Only the start date of the extension's validFor period is requested; no end date is
     * selected.
     */
    private static final List extensionDateFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build()
    );

    /**
     * Both extension flags are read through BooleanType and both are nullable. The validity start
     * date comes from extensionDateFields.
     */
    private static final List extensionInfoFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("extensionAllowed", BooleanType.Companion.getSchema()).build(),
            new CompiledField.Builder("extensionDateReached", BooleanType.Companion.getSchema()).build(),
            new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema())
                    .selections(extensionDateFields)
                    .build()
    );

    /**
     * Only the id of the billing account a product belongs to. The full account with its own
     * products is read separately through billingAccountFields under the customer.
     */
    private static final List billingAccountIdFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build()
    );

    /**
     * Full selection for each product in the customer's product list, built from most of the lists
     * above. characteristics is filtered by fixed arguments to the four types MSISDN, SIM, IMEI
     * and NETWORK with inactive entries excluded, and availableOptionGroups passes existingOnly as
     * true. successor and predecessor use two separate id-only lists, and billingAccount uses
     * billingAccountIdFields rather than billingAccountFields.
     */
    private static final List customerProductFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("referenceLabel", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("status", new CompiledNotNullType(CustomerProductState.Companion.getEnumType())).build(),
            new CompiledField.Builder("successor", CustomerProduct.Companion.getType())
                    .selections(identityFields)
                    .build(),
            new CompiledField.Builder("predecessor", CustomerProduct.Companion.getType())
                    .selections(customerIdFields)
                    .build(),
            new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema())
                    .selections(validityPeriodFields)
                    .build(),
            new CompiledField.Builder("characteristics", new CompiledListType(new CompiledNotNullType(CharacteristicType.Companion.getType())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("forTypes",
                                    CollectionsKt.listOf("MSISDN", "SIM", "IMEI", "NETWORK")).build(),
                            new CompiledArgument.Builder("includeInactive", Boolean.FALSE).build(),
                            new CompiledArgument.Builder("lastActiveOfTypes",
                                    CollectionsKt.listOf("MSISDN", "SIM", "IMEI", "NETWORK")).build()
                    ))
                    .selections(characteristicFields)
                    .build(),
            new CompiledField.Builder("productOffering", ProductOfferingType.Companion.getType())
                    .selections(productAttachmentFields)
                    .build(),
            new CompiledField.Builder("availableOptionGroups", CustomerProductOptionsResultType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("existingOnly", Boolean.TRUE).build()
                    ))
                    .selections(availableGroupFields)
                    .build(),
            new CompiledField.Builder("runtimeTerms", RuntimeTermsType.Companion.getType())
                    .selections(runtimeTermFields)
                    .build(),
            new CompiledField.Builder("providerOptionsBookingUrls", new CompiledListType(new CompiledNotNullType(ProviderOptionBookingUrlType.Companion.getType())))
                    .selections(bookingUrlFields)
                    .build(),
            new CompiledField.Builder("costUsageBalance", CostUsageBalanceType.Companion.getType())
                    .selections(costUsageBalanceFields)
                    .build(),
            new CompiledField.Builder("extensionInfo", ExtensionInfo.Companion.getSchema())
                    .selections(extensionInfoFields)
                    .build(),
            new CompiledField.Builder("billingAccount", BillingAccount.Companion.getSchema())
                    .selections(billingAccountIdFields)
                    .build()
    );

    /**
     * Name and value of a characteristic, without the validFor period that characteristicFields
     * adds.
     */
    private static final List msisdnCharacteristicFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("value", CompiledGraphQL.CompiledStringType).build()
    );

    /**
     * Products listed under a billing account ask only for characteristics, narrowed by fixed
     * arguments to the MSISDN type alone with inactive entries excluded. Each product here
     * therefore reads only MSISDN name/value pairs.
     */
    private static final List billingProductFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("characteristics", new CompiledListType(new CompiledNotNullType(CharacteristicType.Companion.getType())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("forTypes", CollectionsKt.listOf("MSISDN")).build(),
                            new CompiledArgument.Builder("includeInactive", Boolean.FALSE).build(),
                            new CompiledArgument.Builder("lastActiveOfTypes", CollectionsKt.listOf("MSISDN")).build()
                    ))
                    .selections(msisdnCharacteristicFields)
                    .build()
    );

    /**
     * Billing account with its products. The product list uses the same categories,
     * includeTerminated and terminatedAfter arguments as the customer's product list, but has no
     * sortBy or sortOrder argument.
     */
    private static final List billingAccountFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("customerProducts", new CompiledListType(new CompiledNotNullType(CustomerProduct.Companion.getType())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("categories", CollectionsKt.listOf("MOBILE_CREDIT_SERVICES")).build(),
                            new CompiledArgument.Builder("includeTerminated", Boolean.TRUE).build(),
                            new CompiledArgument.Builder("terminatedAfter", new CompiledVariable("terminatedAfter")).build()
                    ))
                    .selections(billingProductFields)
                    .build()
    );

    /**
     * Fields shared by every customer kind, applied through the Customer fragment in meFields.
     * There is no __typename entry here because meFields already asks for it at the me level.
     * customerProducts mixes literal arguments (the category, includeTerminated true, START_DATE
     * sorted DESCENDING) with the terminatedAfter variable, which the billing account product list
     * also reads.
     */
    private static final List customerFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("displayName", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("customerType", new CompiledNotNullType(CustomerType2.Companion.getEnumType())).build(),
            new CompiledField.Builder("contactEmail", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("customerProducts", new CompiledListType(new CompiledNotNullType(CustomerProduct.Companion.getType())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("categories", CollectionsKt.listOf("MOBILE_CREDIT_SERVICES")).build(),
                            new CompiledArgument.Builder("includeTerminated", Boolean.TRUE).build(),
                            new CompiledArgument.Builder("sortBy", "START_DATE").build(),
                            new CompiledArgument.Builder("sortOrder", "DESCENDING").build(),
                            new CompiledArgument.Builder("terminatedAfter", new CompiledVariable("terminatedAfter")).build()
                    ))
                    .selections(customerProductFields)
                    .build(),
            new CompiledField.Builder("billingAccounts", new CompiledListType(new CompiledNotNullType(BillingAccount.Companion.getSchema())))
                    .selections(billingAccountFields)
                    .build()
    );

    /**
     * Personal details of an individual. The names, birth date and salutation are nullable, while
     * managedCustomer is non-null.
     */
    private static final List individualDetailsFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("firstName", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("lastName", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("birthDate", DateScalar.Companion.getType()).build(),
            new CompiledField.Builder("salutation", SalutationType.Companion.getEnumType()).build(),
            new CompiledField.Builder("managedCustomer", new CompiledNotNullType(BooleanType.Companion.getSchema())).build()
    );

    /**
     * Fields only an Individual has, applied through the Individual fragment. details is non-null
     * and takes its shape from individualDetailsFields.
     */
    private static final List individualFields = CollectionsKt.listOf(
            new CompiledField.Builder("communicationPreference", CommunicationPreferenceType.Companion.getEnumType()).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("details", new CompiledNotNullType(IndividualDetailsType.Companion.getType()))
                    .selections(individualDetailsFields)
                    .build()
    );

    /**
     * Selection under me, which is typed as the customer interface. The Customer fragment lists
     * Individual and Organization as possible types, so both kinds get customerFields. The
     * Individual fragment adds individualFields only for Individual, so an Individual gets both
     * sets merged. __typename, listed first, is the value these possible types are matched
     * against.
     */
    private static final List meFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledFragment.Builder("Customer", CollectionsKt.listOf("Individual", "Organization"))
                    .selections(customerFields)
                    .build(),
            new CompiledFragment.Builder("Individual", CollectionsKt.listOf("Individual"))
                    .selections(individualFields)
                    .build()
    );

    /**
     * Two root fields: a non-null user with its type name and userName, and a nullable me. The
     * acceptedCustomerFilter argument of me reads the variable named customerFilter, so a
     * variables map must use that shorter name. This list is built from userFields and meFields,
     * so it must be declared after every other list.
     */
    private static final List rootFields = CollectionsKt.listOf(
            new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType()))
                    .selections(userFields)
                    .build(),
            new CompiledField.Builder("me", CustomerInterfaceType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("acceptedCustomerFilter", new CompiledVariable("customerFilter")).build()
                    ))
                    .selections(meFields)
                    .build()
    );

    /**
     * Private, so INSTANCE stays the only instance. INSTANCE is created before the lists below it
     * are initialized, so this constructor must not read them; at that point they would still be
     * null.
     */
    private CustomerOverviewQuery() {
    }

    /**
     * Returns top-level field selections.
     *
     * @return root fields
     */
    public final List<CompiledSelection> getRootFields() {
        // Returns the same root list object on every call; no copy is made.
        return rootFields;
    }
}
