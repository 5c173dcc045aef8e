package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation.CustomerProduct
import app.graphql.SetChangeNoticeStatusMutation.SetChangeNoticeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Wraps the status-change result: __typename must be present, while setChangeNoticeStatus is
 * parsed by OkResultAdapter8 wrapped by IntAdapter and may be null.
 */
object ChangeNoticeStatusAdapter: Adapter<CustomerProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "setChangeNoticeStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProduct {
        var __typename: String? = null
        var setChangeNoticeStatus: SetChangeNoticeStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The same OkResultAdapter8.obj().nullable() composition is used in toJson below, so
                // reading and writing agree on the field's shape.
                1 -> setChangeNoticeStatus = OkResultAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return CustomerProduct(__typename!!, setChangeNoticeStatus)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("setChangeNoticeStatus")
        OkResultAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.setChangeNoticeStatus)
    }
}
