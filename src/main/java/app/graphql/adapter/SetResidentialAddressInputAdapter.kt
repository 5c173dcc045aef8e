/*
 * Writes the variables of SetResidentialAddressMutation as one nested object field,
 * setResidentialAddressInput. LocationInputAdapter serializes that object. Reading is not
 * supported and throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation
import app.graphql.adapter2.LocationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetResidentialAddressInputAdapter : Adapter<SetResidentialAddressMutation> {
  /**
   * Decoding throws at once, so this adapter can only be used where values are written.
   */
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
    // obj() writes the braces of the nested object, and LocationInputAdapter fills its fields.
    LocationInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.setResidentialAddressInput)
  }
}
