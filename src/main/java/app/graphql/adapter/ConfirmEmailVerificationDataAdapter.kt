/*
 * Converts the customer part of the confirm-email-address mutation: a required __typename plus an
 * optional confirmEmailVerification result parsed by EmailResultAdapter as a nested object.
 * fromJson collects both values into locals and builds Customer. toJson writes them back in the
 * same order, and a null result is written as JSON null.
 */
package app.graphql.adapter

import app.graphql.ConfirmEmailAddressMutation.ConfirmEmailVerification
import app.graphql.ConfirmEmailAddressMutation.Customer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ConfirmEmailVerificationDataAdapter : Adapter<Customer> {
  /**
   * Index 0 maps to __typename and index 1 to confirmEmailVerification, matching the when branches
   * below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "confirmEmailVerification")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Customer {
    var __typename: String? = null
    var confirmEmailVerification: ConfirmEmailVerification? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> confirmEmailVerification = EmailResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename is asserted with !!. confirmEmailVerification stays null when its name is
    // missing or its value is null, so {"__typename":"Customer"} yields Customer("Customer",
    // null).
    return Customer(__typename!!, confirmEmailVerification)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Customer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("confirmEmailVerification")
    EmailResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.confirmEmailVerification)
  }
}
