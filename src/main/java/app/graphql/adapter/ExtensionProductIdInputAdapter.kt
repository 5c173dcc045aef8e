package app.graphql.adapter

import app.graphql.ExtensionProductIdInput
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * This is an input-only type. Calling fromJson always throws, because only toJson is used to send
 * variables.
 */
public object ExtensionProductIdInputAdapter : ResponseAdapter<ExtensionProductIdInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtensionProductIdInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtensionProductIdInput,
  ) {
    writer.name("extensionProductId")
    // Writes the one required field. No other keys are emitted.
    Adapters.STRING.toJson(writer, customScalarAdapters, value.extensionProductId)
  }
}
