/*
 * Maps the top-level data of the invoices query, a single nullable me object handled by
 * TypenameFragmentAdapter2 in both directions.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object MeWrapperAdapter3 : Adapter<InvoicesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.Data {
      var _me: InvoicesQuery.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() passes true into the object adapter, and nullable() lets a JSON null yield
          // null.
          0 -> _me = TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent me key leaves _me null, which the data model accepts without !!.
      return InvoicesQuery.Data(
        me = _me
      )
    }

    /**
     * Writes no beginObject or endObject of its own, so the caller must already have opened an
     * object before calling this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.Data) {
        writer.name("me")
        TypenameFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES: List<String> = listOf("me")
}
