/*
 * Decodes and encodes the top-level data of GetBillingAccountPaymentMethodsQuery, whose only field
 * is me. The nested object goes to AccountAdapter2 through obj() and nullable(), so this adapter
 * only routes the one name.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MeAdapter : Adapter<GetBillingAccountPaymentMethodsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBillingAccountPaymentMethodsQuery.Data {
    var me: GetBillingAccountPaymentMethodsQuery.Me? = null
    // With a single listed name, index 0 is the only match. The loop ends on any other result from
    // selectName.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = AccountAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // me is not forced with !!. If the field is missing or null, Data is built with me set to
    // null.
    return GetBillingAccountPaymentMethodsQuery.Data(
      me = me
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBillingAccountPaymentMethodsQuery.Data,
  ) {
    writer.name("me")
    AccountAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.me)
  }
}
