/*
 * Describes one GraphQL mutation that sends a ConfirmBankAccountMandateInput and reads back the
 * customer's mandate result. A client takes the query text from document(), writes variables
 * through serializeVariables, and parses the response with adapter() into Data. Data nests
 * Customer and ConfirmBankAccountMandate in the same shape as the selection set in
 * OPERATION_DOCUMENT. Equality and hashing of the mutation depend only on the input, so two
 * mutations built from equal inputs compare equal.
 */
package app.graphql

import app.api.model.BankAccountMandateStatus
import app.api.model.ConfirmBankAccountMandateInput
import app.api.model.MutationType
import app.graphql.adapter.ConfirmBankAccountInputAdapter
import app.graphql.adapter.CustomerFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConfirmBankAccountMandateMutation(
  val confirmBankAccountInput: ConfirmBankAccountMandateInput
) : Mutation<ConfirmBankAccountMandateMutation.Data> {
  /**
   * Returns the same constant on every call and does not depend on the input.
   */
  override fun id(): String = "c306d2688ad7ae2ceae9eed77304b9a3c6d72695183a424780f77044b1571223"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = "confirmBankAccountMandate"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation so the adapter can read confirmBankAccountInput, which fills the
    // $confirmBankAccountInput variable the document requires as non-null.
    ConfirmBankAccountInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Apollo's obj() wraps CustomerFieldAdapter so it can be used as the Adapter<Data> for the
   * response.
   */
  override fun adapter(): Adapter<Data> = CustomerFieldAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).apply {
          // The selections come from BankAccountMandateFields, so they need to agree with the
          // fields named in OPERATION_DOCUMENT.
          selections(app.graphql2.BankAccountMandateFields.INSTANCE.getFields()) }.build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmBankAccountMandateMutation) return false
    if (confirmBankAccountInput != other.confirmBankAccountInput) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses only the field that equals compares, so equal mutations always hash alike.
    return confirmBankAccountInput.hashCode()
  }

  override fun toString(): String {
    return "ConfirmBankAccountMandateMutation(confirmBankAccountInput=$confirmBankAccountInput)"
  }

  /**
   * Holds the innermost selection: __typename, bankAccountId and mandateStatus, all non-null.
   */
  class ConfirmBankAccountMandate(
    val __typename: String,
    val bankAccountId: String,
    val mandateStatus: BankAccountMandateStatus
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmBankAccountMandate) return false
      if (__typename != other.__typename) return false
      if (bankAccountId != other.bankAccountId) return false
      if (mandateStatus != other.mandateStatus) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each step multiplies by 31 before adding, so swapping bankAccountId and __typename values
      // changes the hash.
      result = 31 * result + bankAccountId.hashCode()
      result = 31 * result + mandateStatus.hashCode()
      return result
    }

    override fun toString(): String {
      return "ConfirmBankAccountMandate(__typename=$__typename, bankAccountId=$bankAccountId, mandateStatus=$mandateStatus)"
    }
  }

  /**
   * confirmBankAccountMandate is nullable, so a response where that field is null still yields a
   * Customer.
   */
  class Customer(
    val __typename: String,
    val confirmBankAccountMandate: ConfirmBankAccountMandate?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Customer) return false
      if (__typename != other.__typename) return false
      if (confirmBankAccountMandate != other.confirmBankAccountMandate) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null mandate adds 0, so a Customer without a mandate hashes only by its __typename.
      result = 31 * result + (confirmBankAccountMandate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Customer(__typename=$__typename, confirmBankAccountMandate=$confirmBankAccountMandate)"
    }
  }

  /**
   * Top-level response; customer is non-null here although the mandate inside it may be null.
   */
  class Data(
    val customer: Customer
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (customer != other.customer) return false

      return true
    }

    override fun hashCode(): Int {
      return customer.hashCode()
    }

    override fun toString(): String {
      return "Data(customer=$customer)"
    }
  }

  companion object {
    /**
     * The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign before
     * the variable name instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation confirmBankAccountMandate(${'$'}confirmBankAccountInput: ConfirmBankAccountMandateInput!) { customer { __typename confirmBankAccountMandate(input: ${'$'}confirmBankAccountInput) { __typename bankAccountId mandateStatus } } }"
  }
}
