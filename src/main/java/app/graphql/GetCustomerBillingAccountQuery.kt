/*
 * Describes a GraphQL query with no variables that fetches the current user's billing accounts,
 * each with email, payment method and billing address. The client sends the document text or its
 * id and writes no variables. It then parses the response into the nested Data, Me, BillingAccount
 * and address classes through the adapter from adapter(). The data classes must stay in step with
 * the document string: each requested field, including every __typename, has one property here.
 */
package app.graphql

import app.api.model.PaymentType
import app.api.model.QueryType
import app.api.model.SalutationType
import app.graphql.adapter.MeWrapperAdapter2

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("DANGEROUS_CHARACTERS", "RemoveEmptySecondaryConstructorBody")
class GetCustomerBillingAccountQuery : Query<GetCustomerBillingAccountQuery.Data> {

  override fun document(): String = document

  override fun name(): String = "GetCustomerBillingAccount"

  override fun id(): String = OPERATION_ID

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other?.let{ it::class == this::class } ?: false

  /**
   * Hashes only the class, so every instance gives the same hash, which keeps it consistent with
   * the class-only equals above.
   */
  override fun hashCode() = this::class.hashCode()

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MeWrapperAdapter2.obj()

  /**
   * The selection set comes from BillingAccountsQuery in app.graphql2 rather than being built
   * here, so the fields walked from this root are whatever that class lists, not what the document
   * string below requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
    )
    .selections(app.graphql2.BillingAccountsQuery.INSTANCE.getSelections()).build()

  @Suppress("UNCHECKED_CAST")
  data class Data constructor(
    val me: Me?
  ) : Query.Data

  @Suppress("UNCHECKED_CAST")
  data class Me constructor(
    val __typename: String,
    /**
     * List of BillingAccounts.
     */
    val billingAccounts: List<BillingAccount>?
  )

  @Suppress("UNCHECKED_CAST")
  data class BillingAccount constructor(
    val __typename: String,
    val id: String,
    val email: String?,
    val paymentMethod: PaymentMethod?,
    /**
     * The billing address
     */
    val billingAddress: BillingAddress?
  )

  /**
   * paymentType is read for every payment method, while onBankAccount is filled only when the
   * runtime type is BankAccount through the inline fragment in the document, and it stays null for
   * any other type.
   */
  @Suppress("UNCHECKED_CAST")
  data class PaymentMethod constructor(
    val __typename: String,
    val paymentType: PaymentType?,
    val onBankAccount: OnBankAccount?
  )

  @Suppress("UNCHECKED_CAST")
  data class OnBankAccount constructor(
    val holder: String?,
    val bankName: String?,
    val bic: String?,
    val iban: String?,
    val validFor: ValidFor?
  )

  @Suppress("UNCHECKED_CAST")
  data class ValidFor constructor(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  @Suppress("UNCHECKED_CAST")
  data class BillingAddress constructor(
    val __typename: String,
    /**
     * The address information
     */
    val addressV2: AddressV2,
    val isCustomerAddress: Boolean
  )

  /**
   * Street, house number, postal code, city and country code are non-nullable, so a response that
   * lacks any of them cannot be parsed into this class, while the name and organization fields may
   * be null.
   */
  @Suppress("UNCHECKED_CAST")
  data class AddressV2 constructor(
    val __typename: String,
    val salutation: SalutationType?,
    val firstName: String?,
    val lastName: String?,
    /**
     * Name of the organization
     */
    val organizationName: String?,
    /**
     * Appendix of the organization
     */
    val organizationAppendix: String?,
    /**
     * Name of the street
     */
    val street: String,
    /**
     * Number of the house
     */
    val houseNumber: String,
    /**
     * Postal code of the city
     */
    val postalCode: String,
    /**
     * Name of the city
     */
    val city: String,
    val countryCode: String,
    /**
     * Additional address info
     */
    val additionalInfo: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6c31936ddd36fbc0a4542aeb32dacc7a2f0d461e406ca3be44c356278718cd85"

    val document: String =
        "query GetCustomerBillingAccount { me { __typename billingAccounts { __typename id email paymentMethod { __typename paymentType ... on BankAccount { holder bankName bic iban validFor { __typename startDate endDate } } } billingAddress { __typename addressV2 { __typename salutation firstName lastName organizationName organizationAppendix street houseNumber postalCode city countryCode additionalInfo } isCustomerAddress } } } }"
  }
}
