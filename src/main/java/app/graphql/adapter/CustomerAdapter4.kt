/*
 * Converts a billing account, with its products, current payment method and payment-method
 * history, between JSON and GetBillingAccountPaymentMethodsQuery.BillingAccount. fromJson reads
 * keys in any order into local nullable variables and then builds the object. write emits all five
 * keys in fieldNames order. Nested objects are delegated to ProductAdapter2, PaymentMethodAdapter3
 * and PaymentMethodAdapter4 through Apollo's obj, list and nullable wrappers.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerAdapter4 :
  Adapter<GetBillingAccountPaymentMethodsQuery.BillingAccount> {
  /**
   * The position of each name is the index selectName returns, so the when branches below depend
   * on this order. Inserting a name shifts every later branch.
   */
  private val fieldNames = listOf("__typename", "id", "customerProducts", "paymentMethod", "paymentMethodHistory")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.BillingAccount {
    var typename: String? = null
    var id: String? = null
    var customerProducts: List<GetBillingAccountPaymentMethodsQuery.CustomerProduct>? = null
    var paymentMethod: GetBillingAccountPaymentMethodsQuery.PaymentMethod? = null
    var paymentMethodHistory: List<GetBillingAccountPaymentMethodsQuery.PaymentMethodHistory>? = null

    while (true) {
      // Each known key maps to its index in fieldNames, so the key order in the JSON does not
      // matter. Any other result ends the loop, and variables that were never assigned stay null.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // customerProducts may be null as a whole, but each element in the list is read as a
        // non-null object.
        2 -> customerProducts = ProductAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // true.obj() passes true into the wrapped adapter, unlike the plain obj() calls. The same
        // flag is used again on write so both directions stay symmetric.
        3 -> paymentMethod = PaymentMethodAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> paymentMethodHistory = PaymentMethodAdapter4.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename and id are required. If either key never appeared, the !! throws
    // NullPointerException, while the three other fields simply stay null.
    return GetBillingAccountPaymentMethodsQuery.BillingAccount(typename!!, id!!, customerProducts, paymentMethod, paymentMethodHistory)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.BillingAccount) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.BillingAccount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("customerProducts")
    ProductAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.customerProducts)

    writer.name("paymentMethod")
    PaymentMethodAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethod)

    writer.name("paymentMethodHistory")
    PaymentMethodAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentMethodHistory)
  }
}
