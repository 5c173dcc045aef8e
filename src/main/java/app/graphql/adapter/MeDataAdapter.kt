/*
 * Maps the top-level data of the contract-extension URL query, whose only field me may be null,
 * through TypenameFragmentAdapter.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object MeDataAdapter : Adapter<ContractExtensionUrlQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery.Data {
      var _me: ContractExtensionUrlQuery.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the me object in buffered mode before TypenameFragmentAdapter consumes
          // it, and nullable() lets a JSON null yield a null me.
          0 -> _me = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike a required field, me is not forced with !!, so an absent key also leaves it null.
      return ContractExtensionUrlQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractExtensionUrlQuery.Data) {
        writer.name("me")
        TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES: List<String> = listOf("me")
}
