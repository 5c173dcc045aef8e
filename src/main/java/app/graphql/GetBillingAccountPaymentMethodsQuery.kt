package app.graphql

import app.api.model.CustomerProductState
import app.api.model.PaymentType
import app.api.model.QueryType
import app.graphql.adapter.MeAdapter
import app.graphql.adapter.TerminatedAfterInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * terminatedAfter is sent as the non-null DateTime variable, so it must be set on every request.
 */
data class GetBillingAccountPaymentMethodsQuery(
  val terminatedAfter: Date
) : Query<GetBillingAccountPaymentMethodsQuery.Data> {
  /**
   * Hash identifying the query text for persisted-query lookups; it must be regenerated whenever
   * document() changes, or the server may resolve a different query.
   */
  override fun id(): String =
    "7e33593f1925b2ebf97bc62568799e0527025afb63c3592d86733531bcd18dc3"

  override fun name(): String = "getBillingAccountPaymentMethods"

  override fun document(): String = QueryDocument.document()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variable name written here must match $terminatedAfter in the document, since the server
    // binds variables by name.
    TerminatedAfterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeAdapter.obj()

  /**
   * Selections must mirror the document's fields so normalized caching reads and writes the same
   * shape the server returns.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).
      selections(app.graphql2.CustomerDetailsQuery.INSTANCE.getSelections()).build()

  companion object QueryDocument {
    // Terminated products are included only when terminated after terminatedAfter, and only for
    // MOBILE_CREDIT_SERVICES; characteristics are limited to the last active MSISDN.
    fun document(): String =
        """query getBillingAccountPaymentMethods(${'$'}terminatedAfter: DateTime!) { me { __typename id displayName billingAccounts { __typename id customerProducts(includeTerminated: true, terminatedAfter: ${'$'}terminatedAfter, categories: [MOBILE_CREDIT_SERVICES]) { __typename id status characteristics(forTypes: ["MSISDN"], lastActiveOfTypes: ["MSISDN"], includeInactive: false) { __typename name value } } paymentMethod { __typename id validFor { __typename startDate endDate } paymentType ... on BankAccount { id holder bankName bic iban } ... on CreditCard { id validFor { __typename startDate endDate } cardNo holder validUntil paymentType } } paymentMethodHistory { __typename paymentMethod { __typename id validFor { __typename startDate endDate } } } } } }"""
  }

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val id: String,
    val displayName: String?,
    val billingAccounts: List<BillingAccount>?
  )

  data class BillingAccount(
    val __typename: String,
    val id: String,
    val customerProducts: List<CustomerProduct>?,
    val paymentMethod: PaymentMethod?,
    val paymentMethodHistory: List<PaymentMethodHistory>?
  )

  data class CustomerProduct(
    val __typename: String,
    val id: String,
    val status: CustomerProductState,
    val characteristics: List<Characteristic>?
  )

  data class Characteristic(
    val __typename: String,
    val name: String,
    val value: String?
  )

  /**
   * Only one of onBankAccount and onCreditCard is filled, chosen by __typename matching the inline
   * fragment; both are null for any other payment type.
   */
  data class PaymentMethod(
    val __typename: String,
    val id: String?,
    val validFor: ValidFor?,
    val paymentType: PaymentType?,
    val onBankAccount: OnBankAccount?,
    val onCreditCard: OnCreditCard?
  )

  data class ValidFor(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class OnBankAccount(
    val id: String?,
    val holder: String?,
    val bankName: String?,
    val bic: String?,
    val iban: String?
  )

  data class OnCreditCard(
    val id: String?,
    val validFor: ValidFor1?,
    val cardNo: String?,
    val holder: String?,
    val validUntil: String?,
    val paymentType: PaymentType?
  )

  /**
   * Separate from ValidFor because each selection path gets its own class, even when the fields
   * are identical.
   */
  data class ValidFor1(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class PaymentMethodHistory(
    val __typename: String,
    val paymentMethod: PaymentMethod1?
  )

  data class PaymentMethod1(
    val __typename: String,
    val id: String?,
    val validFor: ValidFor2?
  )

  data class ValidFor2(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )
}
