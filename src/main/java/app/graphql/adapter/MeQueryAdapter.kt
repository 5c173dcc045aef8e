/*
 * Handles the top-level data of GetResidentialAddressQuery. Its single optional field, me, is a
 * nested object that ResidentialAddressAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql.GetResidentialAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeQueryAdapter : Adapter<GetResidentialAddressQuery.ResidentialAddressData> {
    private val FIELD_NAMES = listOf("me")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResidentialAddressQuery.ResidentialAddressData {
        var me: GetResidentialAddressQuery.Me? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() lets me be null in the response, and obj() makes
                // ResidentialAddressAdapter read the object's contents.
                0 -> me = ResidentialAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here. When me is absent or null, the data object is still built with me =
        // null, so callers must handle that case.
        return GetResidentialAddressQuery.ResidentialAddressData(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResidentialAddressQuery.ResidentialAddressData) {
        writer.name("me")
        ResidentialAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
