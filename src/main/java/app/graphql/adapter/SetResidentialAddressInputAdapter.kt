package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation
import app.graphql.adapter2.LocationInputAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Serializes the mutation's variables. This type is only ever written as input, so reading it back
 * is not supported.
 */
public object SetResidentialAddressInputAdapter : ResponseAdapter<SetResidentialAddressMutation> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SetResidentialAddressMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetResidentialAddressMutation,
  ) {
    writer.name("setResidentialAddressInput")
    // The wrapped adapter rejects a null address, so a value without an address fails here instead
    // of writing a JSON null.
    Adapters.notNull(LocationInputAdapter).toJson(writer, customScalarAdapters,
        value.setResidentialAddressInput)
  }
}
