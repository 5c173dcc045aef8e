/*
 * Maps the user object of ConfirmUsernameMutation between JSON and ConfirmUsernameMutation.User.
 * fromJson collects __typename and the nested confirmUsernameVerification result by name. It hands
 * the nested object to OkResultAdapter3 wrapped in obj() and nullable(). toJson writes both fields
 * back in the same order.
 */
package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ConfirmUsernameVerificationAdapter : Adapter<ConfirmUsernameMutation.User> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "confirmUsernameVerification")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmUsernameMutation.User {
    var typename: String? = null
    var confirmUsernameVerification: ConfirmUsernameMutation.ConfirmUsernameVerification? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null instead of failing. obj() handles the
        // nested object's braces around OkResultAdapter3's field reading.
        1 -> confirmUsernameVerification =
            OkResultAdapter3.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is forced with !!. A missing or null confirmUsernameVerification passes
    // through as null.
    return ConfirmUsernameMutation.User(
      __typename = typename!!,
      confirmUsernameVerification = confirmUsernameVerification
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmUsernameMutation.User,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("confirmUsernameVerification")
    OkResultAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.confirmUsernameVerification)
  }
}
