package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object MeWrapperAdapter : ResponseAdapter<BillingEmailStateQuery.Data> {

    /**
     * Only me is selected at this level.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "me",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery.Data {
        var me: BillingEmailStateQuery.Me? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag is passed to obj here, unlike other adapters in this package; a
                // null me is kept as null.
                0 -> me = nullable(obj(TypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BillingEmailStateQuery.Data(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery.Data) {
        writer.name("me")
        nullable(obj(TypenameAdapter, true)).toJson(writer, customScalarAdapters, value.me)
    }
}
