package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.graphql.runtime.nullable
import java.util.Date

/**
 * Maps ValidFor with optional start and end dates that go through the adapter registered for the
 * DATE custom scalar.
 */
internal object DateRangeAdapter3 : ResponseAdapter<GetCustomerBillingAccountQuery.ValidFor> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "startDate", "endDate")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerBillingAccountQuery.ValidFor) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerBillingAccountQuery.ValidFor {
      var typename: String? = null
      var startDate: Date? = null
      var endDate: Date? = null
      while (true) {
         // Branch numbers are positions in RESPONSE_NAMES, so reordering that list changes which
         // field each value lands in.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
            // The DATE adapter is looked up on each call and wrapped in nullable so a JSON null
            // gives a null Date instead of reaching the scalar adapter.
            1 -> startDate = nullable(customScalarAdapters.adapterFor(CustomType.DATE.type())).read(reader,
               customScalarAdapters) as Date?
            2 -> endDate = nullable(customScalarAdapters.adapterFor(CustomType.DATE.type())).read(reader,
               customScalarAdapters) as Date?
            else -> break 
         }
      }
      // Only __typename is required; either date may be absent or null.
      return GetCustomerBillingAccountQuery.ValidFor(typename!!, startDate, endDate)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCustomerBillingAccountQuery.ValidFor,
   ) {
      writer.name("__typename")
      AnyAdapter.write(writer, customScalarAdapters, value.typename)
      writer.name("startDate")
      nullable(customScalarAdapters.adapterFor(CustomType.DATE.type())).write(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      nullable(customScalarAdapters.adapterFor(CustomType.DATE.type())).write(writer, customScalarAdapters, value.endDate)
   }
}
