package app.graphql.adapter

import app.graphql.ConfirmEmailAddressMutation
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter

/**
 * Writes the verificationCode variable for the email confirmation mutation; it never reads.
 */
object VerificationCodeInputAdapter : ResponseAdapter<ConfirmEmailAddressMutation> {
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailAddressMutation) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailAddressMutation {
    // A read means this variables adapter was used for a response, so it fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmEmailAddressMutation
  ) {
    writer.name("verificationCode")
    AnyAdapter.write(writer, customScalarAdapters, value.verificationCode)
  }
}
