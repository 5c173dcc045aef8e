package app.graphql.adapter2

import app.api.model.PostalDetailsInput

/**
 * Writes PostalDetailsInput fields; the caller opens and closes the enclosing object.
 */
object AddressInputAdapter2 : h1.Adapter<PostalDetailsInput> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: PostalDetailsInput) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): PostalDetailsInput {
    // This type is only ever written, so reading always fails.
    error("Input type used in output position")
  }

  fun writeValue(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: PostalDetailsInput) {
    // These five fields are always written, in this order, each as a non-null string.
    writer.name("street")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.street)

    writer.name("houseNumber")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

    writer.name("postalCode")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

    writer.name("city")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("countryCode")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    // additionalInfo is optional: when absent the key is omitted entirely; when present it may
    // still be written as null, for example an address with no extra line sent as null.
    if (value.additionalInfo is h1.Optional.Present) {
      writer.name("additionalInfo")
      h1.Adapters.present(h1.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.additionalInfo)
    }
  }
}
