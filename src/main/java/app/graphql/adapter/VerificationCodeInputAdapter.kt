/*
 * Writes the verificationCode variable of ConfirmEmailAddressMutation as one JSON field. Decoding
 * always throws because the adapter serves only the request side, and toJson and writeValue
 * produce identical output.
 */
package app.graphql.adapter

import app.graphql.ConfirmEmailAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationCodeInputAdapter : Adapter<ConfirmEmailAddressMutation> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailAddressMutation) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmEmailAddressMutation
  ) {
    // Only a name and its value are emitted, so the caller must already be inside an open object
    // when writeValue runs.
    writer.name("verificationCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.verificationCode)
  }
}
