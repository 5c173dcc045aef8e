/*
 * Reads the me object of CustomerQuery in passes. First it finds __typename, then it rewinds and
 * reads the same object with CustomerAdapter. Only if the type matches Individual does it rewind
 * again for CommunicationPreferenceAdapter, so the reader it gets must support rewind. write
 * mirrors this by emitting __typename, then the fields of each present part, into one object.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

internal object TypedEntityResponseAdapter : Adapter<CustomerQuery.Me> {
  private val RESPONSE_NAMES = listOf(
          "__typename"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Me) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Me {
    var __typename: String? = null
  // The first pass only looks for __typename and stops at the first selectName result other than
  // 0.
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

          // Throws IllegalStateException when the object has no __typename, before any fragment is
          // read.
          check(__typename != null){"__typename was not found"}
          // The same object is read again for each fragment, so the reader is rewound first
          val onCustomer = run {
            reader.rewind()
            CustomerAdapter.fromJson(reader, customScalarAdapters)
      }
          // Stays null unless the type check passes. For example, __typename "Individual" fills
          // it, while a type not covered by possibleTypes("Individual") leaves it null.
          var onIndividual: CustomerQuery.OnIndividual? = null
          if(possibleTypes("Individual").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          onIndividual = CommunicationPreferenceAdapter.fromJson(reader, customScalarAdapters)
          }
    return CustomerQuery.Me(
      __typename=__typename,
      onCustomer=onCustomer,
      onIndividual=onIndividual
    )
  }

  /**
   * CustomerAdapter writes its fields straight into the same object after __typename.
   * CommunicationPreferenceAdapter adds its fields only when onIndividual is set.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CustomerAdapter.toJson(writer, customScalarAdapters, value.onCustomer)

    if (value.onIndividual != null) {
      CommunicationPreferenceAdapter.toJson(writer, customScalarAdapters, value.onIndividual)
    }
  }
}
