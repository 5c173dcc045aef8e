package app.graphql.adapter2

/**
 * Writes an OrdersFilter as fields only; every field is optional, so an all-absent filter writes
 * no keys.
 */
object ThreeOptionalFieldsAdapter : h1.Adapter<app.api.model.OrdersFilter> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.OrdersFilter) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.OrdersFilter {
    error("Input type used in output position")
  }

  fun writeValue(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.OrdersFilter) {
    // An absent field writes neither name nor value, which differs from sending an explicit null.
    if (value.tags is h1.Optional.Present) {
      writer.name("tags")
      h1.Adapters.present(h1.Adapters.nullable(h1.Adapters.list(OrderTagAdapter)))
        .toJson(writer, customScalarAdapters, value.tags)
    }

    // Any present submitted value is written through OutputUnsupportedAdapter2, whose writeValue
    // always throws.
    if (value.submitted is h1.Optional.Present) {
      writer.name("submitted")
      h1.Adapters.present(h1.Adapters.nullable(h1.Adapters.obj(OutputUnsupportedAdapter2)))
        .toJson(writer, customScalarAdapters, value.submitted)
    }

    // Present but null is still written, as a JSON null under the key.
    if (value.reference is h1.Optional.Present) {
      writer.name("reference")
      h1.Adapters.present(h1.Adapters.nullable(h1.Adapters.obj(KeyValueAdapter)))
        .toJson(writer, customScalarAdapters, value.reference)
    }
  }
}
