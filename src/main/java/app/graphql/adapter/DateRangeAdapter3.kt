/*
 * Reads and writes the ValidFor object of GetCustomerBillingAccountQuery: a type name plus
 * optional startDate and endDate held as Date values. Both dates go through the custom scalar
 * adapter registered in customScalarAdapters for CustomType.type. That adapter is wrapped by
 * nullable(), so a JSON null becomes a null Date. fromJson fills locals field by field and builds
 * the object at the end, and writeValue emits the same three fields in a fixed order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetCustomerBillingAccountQuery

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object DateRangeAdapter3 : Adapter<GetCustomerBillingAccountQuery.ValidFor> {
   /**
    * Order matters: selectName returns a position in this list, and the when branches below depend
    * on 0, 1 and 2 matching these names.
    */
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "startDate", "endDate")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerBillingAccountQuery.ValidFor) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerBillingAccountQuery.ValidFor {
      var typename: String? = null
      var startDate: Date? = null
      var endDate: Date? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader,
               customScalarAdapters) as Date?
            2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader,
               customScalarAdapters) as Date?
            else -> break 
         }
      }
      // typename!! throws when __typename never appeared, but a missing startDate or endDate
      // simply stays null, so {"__typename":"T"} yields ValidFor("T", null, null).
      return GetCustomerBillingAccountQuery.ValidFor(typename!!, startDate, endDate)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCustomerBillingAccountQuery.ValidFor,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
   }
}
