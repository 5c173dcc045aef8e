package app.graphql.adapter

import app.graphql.GetResidentialAddressQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * This is the top-level data of GetResidentialAddressQuery, holding only "me".
 */
object MeQueryAdapter : Adapter<GetResidentialAddressQuery.ResidentialAddressData> {
    private val FIELD_NAMES = listOf("me")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResidentialAddressQuery.ResidentialAddressData {
        var me: GetResidentialAddressQuery.Me? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // "me" may be null. When it is present, ResidentialAddressAdapter parses the
                // nested object.
                0 -> me = Adapters.nullable(Adapters.obj(ResidentialAddressAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty or unknown response leaves "me" null instead of failing.
        return GetResidentialAddressQuery.ResidentialAddressData(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResidentialAddressQuery.ResidentialAddressData) {
        writer.name("me")
        Adapters.nullable(Adapters.obj(ResidentialAddressAdapter)).toJson(writer, customScalarAdapters, value.me)
    }
}
