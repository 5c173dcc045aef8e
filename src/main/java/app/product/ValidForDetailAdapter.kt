/*
 * Converts CustomerUsageQuotas.ValidFor1, the validity window of one Detail entry, to and from
 * JSON for DetailAdapter. It repeats ValidForAdapter step for step but targets the separate
 * ValidFor1 type. A change to the date handling or field list in one must be made in the other to
 * keep both levels alike.
 */
package app.product

import java.util.Date
import app.api.model.CustomType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ValidForDetailAdapter : Adapter<CustomerUsageQuotas.ValidFor1> {

    /**
     * The order must match the when branches in fromJson: 0, 1 and 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    /**
     * Dates are decoded by whichever adapter customScalarAdapters registers for the
     * CustomType (DateTime) scalar type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageQuotas.ValidFor1 {
        // Locals start null, so an absent date stays null in the result.
        var __typename: String? = null
        var startDate: java.util.Date? = null
        var endDate: java.util.Date? = null

        // Reads one named value per pass and stops when selectName returns an index outside 0 to
        // 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required: if it never arrived, the !! throws NullPointerException.
        return CustomerUsageQuotas.ValidFor1(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Writes __typename, startDate and endDate in that order, with a null date written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUsageQuotas.ValidFor1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
