/*
 * Converts the top-level data of the billing-email-state query, whose one optional field, me, is
 * handled by TypenameAdapter.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeWrapperAdapter : Adapter<BillingEmailStateQuery.Data> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "me",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery.Data {
        var me: BillingEmailStateQuery.Me? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for the buffered object wrapper, which holds the whole me object
                // so the inner adapter's reader can be rewound. nullable() turns a JSON null into
                // a null me.
                0 -> me = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // me is not asserted, so a missing key also gives null.
        return BillingEmailStateQuery.Data(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery.Data) {
        writer.name("me")
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
