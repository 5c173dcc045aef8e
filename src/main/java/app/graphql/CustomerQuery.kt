/*
 * Describes the Customer GraphQL read operation. It fetches the user's name and, through the me
 * field, either customer data with its mobile credit products and billing accounts, or an
 * individual's personal details. The query object carries two variables: serializeVariables writes
 * them to JSON, document and id supply the operation text and its identifier, and adapter supplies
 * the reader that fills the nested data classes from the response. Each data class mirrors one
 * selection set in OPERATION_DOCUMENT, so editing the text without matching properties and
 * adapters makes the two disagree.
 */
package app.graphql

import app.graphql.adapter.CustomerFilterInputAdapter3
import app.graphql.adapter.UserOrMeAdapter2
import app.product.CustomerUsageQuotas
import app.product.CustomerUsageTotals

import java.util.Date

import app.api.model.CommunicationPreferenceType
import app.api.model.CustomerProductState
import app.api.model.CustomerType2
import app.api.model.QueryType
import app.api.model.SalutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * customerFilter feeds the acceptedCustomerFilter argument of me. terminatedAfter feeds both
 * customerProducts selections, the one on Customer and the one under billingAccounts, and limits
 * which terminated products they return.
 */
data class CustomerQuery(
    val customerFilter: String,
    val terminatedAfter: Date
) : Query<CustomerQuery.Data> {
  /**
   * Returns the text held in the companion, which also contains the two fragments that the usage
   * selections spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Customer"

  override fun id(): String =
      "b6228549d3d09b5b33f3ba8523d88749e9a9bd402db98f9695a44591576f0bc4"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The whole query instance is handed over, so the adapter reads customerFilter and
    // terminatedAfter from it rather than receiving them as separate arguments.
    CustomerFilterInputAdapter3.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter as an object adapter, which reads the JSON object under data into a
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = UserOrMeAdapter2.obj()

  /**
   * Builds the root field named data with QueryType as its type; its selections are taken from the
   * root fields of CustomerOverviewQuery.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(app.graphql2.CustomerOverviewQuery.INSTANCE.getRootFields()).build()

  /**
   * user is non-nullable in a parsed result, while me may be null.
   */
  data class Data(
    val user: User,
    val me: Me?
  ) : Query.Data

  /**
   * Holds one usageTotals entry, with the fields spread from the customerUsageTotals fragment kept
   * together in a CustomerUsageTotals value.
   */
  data class UsageTotal(
    val __typename: String,
    val customerUsageTotals: CustomerUsageTotals
  )

  data class BillingAccount(
    val __typename: String,
    val id: String
  )

  /**
   * Holds one usageQuotas entry in the same way, keeping the fields from the customerUsageQuotas
   * fragment together in a CustomerUsageQuotas value.
   */
  data class UsageQuota(
    val __typename: String,
    val customerUsageQuotas: CustomerUsageQuotas
  )

  data class OnIndividual(
    val communicationPreference: CommunicationPreferenceType?,
    val id: String,
    val details: Details
  )

  data class Details(
    val __typename: String,
    val firstName: String?,
    val lastName: String?,
    val birthDate: Date?,
    val salutation: SalutationType?,
    val managedCustomer: Boolean
  )

  data class Attachment(
    val __typename: String,
    val type: String,
    val url: String,
    val validFor: ValidFor2?
  )

  data class User(
    val __typename: String,
    val userName: String?
  )

  /**
   * The customerProducts list is requested sorted by start date in descending order, includes
   * terminated products, and is limited to the MOBILE_CREDIT_SERVICES category.
   */
  data class OnCustomer(
    val id: String,
    val displayName: String?,
    val customerType: CustomerType2,
    val contactEmail: String?,
    val customerProducts: List<CustomerProduct>?,
    val billingAccounts: List<BillingAccount1>?
  )

  data class Option(
    val __typename: String,
    val id: String,
    val label: String?
  )

  data class Predecessor(
    val __typename: String,
    val id: String
  )

  /**
   * Only existing option groups are requested (existingOnly: true); optionsChangeId comes back
   * with the groups.
   */
  data class AvailableOptionGroups(
    val __typename: String,
    val optionsChangeId: String,
    val groups: List<Group>
  )

  /**
   * Cost and usage data for one product. usageTotals is requested with usageTypeAggregation set to
   * true, and each nullable part can be missing on its own.
   */
  data class CostUsageBalance(
    val __typename: String,
    val totals: Totals?,
    val billItems: List<BillItem>?,
    val usagesSinceDate: Date?,
    val usagesPeriod: UsagesPeriod?,
    val usageTotals: List<UsageTotal>?,
    val usageQuotas: List<UsageQuota>?,
    val billingPeriod: BillingPeriod?
  )

  data class Characteristic(
    val __typename: String,
    val name: String,
    val value: String?,
    val validFor: ValidFor1?
  )

  data class Period(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  /**
   * Unlike the date-only validity types, attachments use date-times, and startDateTime is
   * non-nullable.
   */
  data class ValidFor2(
    val __typename: String,
    val startDateTime: Date,
    val endDateTime: Date?
  )

  data class ValidFor1(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class Group(
    val __typename: String,
    val options: List<Option>?
  )

  data class ProviderOptionsBookingUrl(
    val __typename: String,
    val type: String?,
    val url: String?
  )

  data class Successor(
    val __typename: String,
    val id: String
  )

  /**
   * Splits me by type condition: onCustomer is non-nullable here, while onIndividual is nullable.
   */
  data class Me(
    val __typename: String,
    val onCustomer: OnCustomer,
    val onIndividual: OnIndividual?
  )

  data class ProductOffering(
    val __typename: String,
    val attachments: List<Attachment>?
  )

  data class Totals(
    val __typename: String,
    val taxIncludedPrice: String?,
    val taxExcludedPrice: String?
  )

  /**
   * Each account's products use the same terminated and category filters as the top-level list,
   * without a sort, and keep only the MSISDN characteristic.
   */
  data class BillingAccount1(
    val __typename: String,
    val id: String,
    val customerProducts: List<CustomerProduct1>?
  )

  data class CustomerProduct1(
    val __typename: String,
    val characteristics: List<Characteristic1>?
  )

  /**
   * Describes whether the product may be extended, with a validity that carries only a start date
   * (ValidFor3).
   */
  data class ExtensionInfo(
    val __typename: String,
    val extensionAllowed: Boolean?,
    val extensionDateReached: Boolean?,
    val validFor: ValidFor3?
  )

  data class Characteristic1(
    val __typename: String,
    val name: String,
    val value: String?
  )

  /**
   * characteristics is limited to the MSISDN, SIM, IMEI and NETWORK types, with inactive ones
   * excluded; each nullable nested object is a separate selection that can be absent.
   */
  data class CustomerProduct(
    val __typename: String,
    val id: String,
    val referenceLabel: String?,
    val name: String,
    val status: CustomerProductState,
    val successor: Successor?,
    val predecessor: Predecessor?,
    val validFor: ValidFor?,
    val characteristics: List<Characteristic>?,
    val productOffering: ProductOffering?,
    val availableOptionGroups: AvailableOptionGroups?,
    val runtimeTerms: RuntimeTerms?,
    val providerOptionsBookingUrls: List<ProviderOptionsBookingUrl>?,
    val costUsageBalance: CostUsageBalance?,
    val extensionInfo: ExtensionInfo?,
    val billingAccount: BillingAccount?
  )

  data class BillItem(
    val __typename: String,
    val description: String?,
    val taxIncludedPrice: String?,
    val currencyCode: String?,
    val period: Period?
  )

  /**
   * Contract runtime data: the two info strings are free text, and the dates cover the runtime,
   * the agreement start and the latest announcement date.
   */
  data class RuntimeTerms(
    val __typename: String,
    val runtimeInfo: String?,
    val runtimeStartDate: Date?,
    val agreementStartDate: Date?,
    val runtimeEndDate: Date?,
    val noticePeriodInfo: String?,
    val latestAnnouncementDate: Date?
  )

  data class BillingPeriod(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class UsagesPeriod(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  /**
   * Product validity uses plain dates, and either end may be null.
   */
  data class ValidFor(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class ValidFor3(
    val __typename: String,
    val startDate: Date?
  )

  /**
   * Companion named Document; its getter returns the same constant text on every call.
   */
  companion object Document {
    // GraphQL text of the operation together with its fragments
    val OPERATION_DOCUMENT: String
      get() = "query Customer(\$customerFilter: String!, \$terminatedAfter: DateTime!) { user { __typename userName } me(acceptedCustomerFilter: \$customerFilter) { __typename ... on Customer { id displayName customerType contactEmail customerProducts(sortBy: START_DATE, sortOrder: DESCENDING, includeTerminated: true, terminatedAfter: \$terminatedAfter, categories: [MOBILE_CREDIT_SERVICES]) { __typename id referenceLabel name status successor { __typename id } predecessor { __typename id } validFor { __typename startDate endDate } characteristics(forTypes: [\"MSISDN\",\"SIM\",\"IMEI\",\"NETWORK\"], lastActiveOfTypes: [\"MSISDN\",\"SIM\",\"IMEI\",\"NETWORK\"], includeInactive: false) { __typename name value validFor { __typename startDate endDate } } productOffering { __typename attachments { __typename type url validFor { __typename startDateTime endDateTime } } } availableOptionGroups(existingOnly: true) { __typename optionsChangeId groups { __typename options { __typename id label } } } runtimeTerms { __typename runtimeInfo runtimeStartDate agreementStartDate runtimeEndDate noticePeriodInfo latestAnnouncementDate } providerOptionsBookingUrls { __typename type url } costUsageBalance { __typename totals { __typename taxIncludedPrice taxExcludedPrice } billItems { __typename description taxIncludedPrice currencyCode period { __typename startDate endDate } } usagesSinceDate usagesPeriod { __typename startDate endDate } usageTotals(usageTypeAggregation: true) { __typename ...customerUsageTotals } usageQuotas { __typename ...customerUsageQuotas } billingPeriod { __typename startDate endDate } } extensionInfo { __typename extensionAllowed extensionDateReached validFor { __typename startDate } } billingAccount { __typename id } } billingAccounts { __typename id customerProducts(includeTerminated: true, terminatedAfter: \$terminatedAfter, categories: [MOBILE_CREDIT_SERVICES]) { __typename characteristics(forTypes: [\"MSISDN\"], lastActiveOfTypes: [\"MSISDN\"], includeInactive: false) { __typename name value } } } } ... on Individual { communicationPreference id details { __typename firstName lastName birthDate salutation managedCustomer } } } }  fragment customerUsageTotals on CostUsageBalanceUsageTotal { __typename usageType amountType name taxIncludedPrice taxExcludedPrice period { __typename startDate endDate } details { __typename name usageType amountType usedAmount taxIncludedPrice taxExcludedPrice period { __typename startDate endDate } } usedAmounts { __typename amountType usedAmount } }  fragment customerUsageQuotas on CostUsageBalanceUsageQuota { __typename name validFor { __typename startDate endDate } amountType initialAmount usedAmount billedAmount remainingAmount transferredAmount usageTypes details { __typename name validFor { __typename startDate endDate } amountType initialAmount usedAmount billedAmount remainingAmount transferredAmount usageTypes } }"
  }
}
