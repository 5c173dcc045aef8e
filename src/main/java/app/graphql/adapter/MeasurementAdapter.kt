/*
 * Decodes and encodes InitExtensionMutation.Characteristic, a name with an optional value and an
 * optional unitOfMeasure. AnyAdapter handles the required __typename and name, and
 * NullableAnyAdapter handles the two optional strings. fromJson loops over the reader's field
 * names, stores each in a local and then asserts the required ones; writeValue writes the same
 * four names in list order.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MeasurementAdapter : Adapter<InitExtensionMutation.Characteristic> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value", "unitOfMeasure")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.Characteristic) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.Characteristic {
      var typename: String? = null
      var name: String? = null
      var value: String? = null
      var unitOfMeasure: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            1 -> name = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            // NullableAnyAdapter accepts JSON null, so a null value or unit is stored as null
            // rather than failing like the casts to String above.
            2 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> unitOfMeasure = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // As a worked case, {"__typename":"C","name":"speed"} yields Characteristic("C", "speed",
      // null, null); without name, name!! throws.
      return InitExtensionMutation.Characteristic(typename!!, name!!, value, unitOfMeasure)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitExtensionMutation.Characteristic,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      AnyAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("unitOfMeasure")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unitOfMeasure)
   }
}
