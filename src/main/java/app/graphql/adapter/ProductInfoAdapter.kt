/*
 * Maps BookableProductOptionsMutation's Option between JSON and objects across fifteen fields:
 * identifiers, selection and validity flags, display texts, a nested pricing object, three dates,
 * a runtime number and two URL strings. fromJson loops over the reader and dispatches each
 * recognised name by its position in FIELD_NAMES. A name goes to a scalar adapter, to
 * PriceAdapter2 for pricing, or to the Date adapter registered under CustomType.type, and Option
 * is built once the loop exits. toJson walks the same fields in the same order. Only __typename
 * and id are required; every other field accepts JSON null and may be absent.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.BookableProductOptionsMutation

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductInfoAdapter : Adapter<BookableProductOptionsMutation.Option> {
    /**
     * The when branches in fromJson test these index positions; for example, "pricing" is index 8
     * and "runtime" is index 11. Inserting a name shifts every later index, so the branches must
     * be renumbered along with it.
     */
    private val FIELD_NAMES = listOf(
        "__typename", "id", "isSelected", "isSelectable", "label", "additionalInfo",
        "isValid", "marketingName", "pricing", "startDate", "endDate", "runtime", "firstDeactivationDate", "productFlyerURL", "productImageURL"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookableProductOptionsMutation.Option {
        var typeName: kotlin.String? = null
        var id: kotlin.String? = null
        var isSelected: kotlin.Boolean? = null
        var isSelectable: kotlin.Boolean? = null
        var label: kotlin.String? = null
        var additionalInfo: kotlin.String? = null
        var isValid: kotlin.Boolean? = null
        var marketingName: kotlin.String? = null
        // Pricing holds a whole nested object rather than a scalar, so a separate adapter decodes
        // it instead of reading it inline.
        var pricing: BookableProductOptionsMutation.Pricing? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var runtime: kotlin.Int? = null
        var firstDeactivationDate: Date? = null
        var productFlyerURL: kotlin.String? = null
        var productImageURL: kotlin.String? = null
        // Each pass asks selectName for the next key. A result from 0 to 14 stores the decoded
        // value, and any other result leaves the loop; a key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isSelectable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps PriceAdapter2 so the nested pricing value is read as its own JSON
                // object. nullable() turns a JSON null into a null Pricing without calling that
                // adapter.
                8 -> pricing = PriceAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // All three dates share the custom scalar adapter for CustomType.type, which is
                // looked up from customScalarAdapters on every read.
                9 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                10 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                // runtime is read as a plain nullable integer, with no unit or range check
                // applied.
                11 -> runtime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> firstDeactivationDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                13 -> productFlyerURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> productImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and id use !!, so a response missing either one throws
        // NullPointerException. A missing flag, text, date or pricing leaves that property null.
        return BookableProductOptionsMutation.Option(
            __typename = typeName!!,
            id = id!!,
            isSelected = isSelected,
            isSelectable = isSelectable,
            label = label,
            additionalInfo = additionalInfo,
            isValid = isValid,
            marketingName = marketingName,
            pricing = pricing,
            startDate = startDate,
            endDate = endDate,
            runtime = runtime,
            firstDeactivationDate = firstDeactivationDate,
            productFlyerURL = productFlyerURL,
            productImageURL = productImageURL
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookableProductOptionsMutation.Option) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isSelected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        writer.name("isSelectable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelectable)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("additionalInfo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
        writer.name("isValid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
        writer.name("marketingName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
        writer.name("pricing")
        // Writing pricing mirrors the read path: a null pricing is written as JSON null, otherwise
        // PriceAdapter2 writes the nested object.
        PriceAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.pricing)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("runtime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtime)
        writer.name("firstDeactivationDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.firstDeactivationDate)
        writer.name("productFlyerURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productFlyerURL)
        writer.name("productImageURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImageURL)
    }
}
