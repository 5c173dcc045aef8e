package app.graphql.adapter

import app.graphql.InitExtensionMutation
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableAnyAdapter
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter

/**
 * Maps a Characteristic in which __typename and name are required and value and unitOfMeasure may
 * be null.
 */
internal object MeasurementAdapter : ResponseAdapter<InitExtensionMutation.Characteristic> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value", "unitOfMeasure")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.Characteristic) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.Characteristic {
      var typename: String? = null
      var name: String? = null
      var value: String? = null
      var unitOfMeasure: String? = null
      while (true) {
         // The index returned by selectName follows RESPONSE_NAMES, for example 2 is "value" and 3
         // is "unitOfMeasure".
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
            // The cast to String fails if the server sends null for name, because the non-null
            // AnyAdapter is used here.
            1 -> name = AnyAdapter.read(reader, customScalarAdapters) as String
            2 -> value = NullableAnyAdapter.read(reader, customScalarAdapters) as String?
            3 -> unitOfMeasure = NullableAnyAdapter.read(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // A missing __typename or name throws a NullPointerException here, so a partial object is
      // never built.
      return InitExtensionMutation.Characteristic(typename!!, name!!, value, unitOfMeasure)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitExtensionMutation.Characteristic,
   ) {
      writer.name("__typename")
      AnyAdapter.write(writer, customScalarAdapters, value.typename)
      writer.name("name")
      AnyAdapter.write(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableAnyAdapter.write(writer, customScalarAdapters, value.value)
      writer.name("unitOfMeasure")
      NullableAnyAdapter.write(writer, customScalarAdapters, value.unitOfMeasure)
   }
}
