/*
 * Converts the MNP export order fragment of the orders query, whose one field is delegated to
 * ConfirmationAdapter inside a nested object.
 */
package app.graphql.adapter

import app.graphql.OrdersQuery.MnpDetails
import app.graphql.OrdersQuery.OnMnpExportOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Parses the MNP export fragment; its only field, mnpDetails, goes through ConfirmationAdapter
 * wrapped by IntAdapter, and the result is passed on without !!.
 */
object MnpDetailsAdapter: Adapter<OnMnpExportOrder> {
    private val RESPONSE_NAMES = listOf("mnpDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMnpExportOrder {
        var mnpDetails: MnpDetails? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null stand for absent details. Because the return branch
                // has no !!, a missing key also leaves mnpDetails null instead of failing.
                0 -> mnpDetails = ConfirmationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return OnMnpExportOrder(mnpDetails)

            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMnpExportOrder) {
        writer.name("mnpDetails")
        // A null mnpDetails is written as JSON null under the same name, so fromJson reads it back
        // as null.
        ConfirmationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mnpDetails)
    }
}
