/*
 * Maps one payment method entry of GetBillingAccountPaymentMethodsQuery (PaymentMethod1) between
 * JSON and Kotlin. __typename is required and id may be null. validFor is a nested object handled
 * by PeriodAdapter3, wrapped in obj() for the object and in nullable() for a JSON null.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IdValidForAdapter : Adapter<GetBillingAccountPaymentMethodsQuery.PaymentMethod1> {
  private val RESPONSE_NAMES = listOf("__typename", "id", "validFor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.PaymentMethod1 {
    var typename: String? = null
    var id: String? = null
    var validFor: GetBillingAccountPaymentMethodsQuery.ValidFor2? = null
    while (true) {
      // Fields may arrive in any order, because each listed name maps to its index in
      // RESPONSE_NAMES and any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id is read with NullableStringAdapter, so a null id passes through.
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> validFor = PeriodAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"__typename":"PaymentMethod","id":null} gives a PaymentMethod1 with id null
    // and validFor null, and leaving out "__typename" makes the !! throw.
    return GetBillingAccountPaymentMethodsQuery.PaymentMethod1(
        __typename = typename!!,
        id = id,
        validFor = validFor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.PaymentMethod1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("validFor")
    PeriodAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
  }
}
