package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * The field order in RESPONSE_NAMES gives the index that selectName returns, so the list and the
 * when branches must change together.
 */
public object ConfirmUsernameVerificationAdapter : ResponseAdapter<ConfirmUsernameMutation.User> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "confirmUsernameVerification")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmUsernameMutation.User {
    var typename: String? = null
    var confirmUsernameVerification: ConfirmUsernameMutation.ConfirmUsernameVerification? = null
    // Reads fields until selectName returns an index outside the known names, then leaves the
    // loop. Fields can arrive in any order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        1 -> confirmUsernameVerification =
            Adapters.nullable(Adapters.notNull(OkResultAdapter3)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename throws here. The verification result may be absent and stays
    // null.
    return ConfirmUsernameMutation.User(
      typename = typename!!,
      confirmUsernameVerification = confirmUsernameVerification
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmUsernameMutation.User,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.typename)
    writer.name("confirmUsernameVerification")
    Adapters.nullable(Adapters.notNull(OkResultAdapter3)).toJson(writer, customScalarAdapters,
        value.confirmUsernameVerification)
  }
}
