/*
 * Reads and writes a ProductOption as Apollo JSON, field by field. Scalar fields go to Apollo's
 * built-in adapters, the nested pricing object goes to PricingAdapter, and the three date fields
 * go to whatever adapter customScalarAdapters holds for CustomType.type. fromJson collects values
 * into local nullable variables while the reader yields known names, then builds the object once
 * the loop ends; toJson writes the same fifteen names in list order. Like PricingAdapter, it
 * neither opens nor closes the surrounding JSON object, so a caller has to do that.
 */
package app.product

import app.api.model.CustomType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object ProductOptionAdapter : Adapter<ProductOption> {
    /**
     * The position in this list is the branch number in fromJson's when; for example, "pricing" at
     * index 8 selects the PricingAdapter branch, so any reordering must be repeated there.
     */
    private val fieldNames = listOf(
        "__typename", "id", "isSelected", "isSelectable", "label", "additionalInfo", "isValid", "marketingName",
        "pricing", "startDate", "endDate", "runtime", "firstDeactivationDate",
        "productFlyerURL", "productImageURL",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ProductOption {
        // All locals start as null, so a field missing from the response leaves its property null;
        // only __typename and id are later forced to be non-null.
        var __typename: String? = null
        var id: String? = null
        var isSelected: Boolean? = null
        var isSelectable: Boolean? = null
        var label: String? = null
        var additionalInfo: String? = null
        var isValid: Boolean? = null
        var marketingName: String? = null
        var pricing: ProductOption.Pricing? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var runtime: Int? = null
        var firstDeactivationDate: Date? = null
        var productFlyerURL: String? = null
        var productImageURL: String? = null

        while (true) {
            // An index outside 0 to 14 ends reading, and a repeated name overwrites the earlier
            // value because each branch simply assigns.
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isSelectable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() supplies the object open and close that PricingAdapter leaves out, and
                // nullable() returns null for a JSON null instead of calling PricingAdapter.
                8 -> pricing =
                    PricingAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // The Date adapter is looked up from customScalarAdapters on each call, so the
                // accepted date form depends on the adapter registered for CustomType.type.
                9 -> startDate = customScalarAdapters.responseAdapterFor<Date>(
                    CustomType.type
                ).nullable().fromJson(reader, customScalarAdapters)
                10 -> endDate = customScalarAdapters.responseAdapterFor<Date>(
                    CustomType.type
                ).nullable().fromJson(reader, customScalarAdapters)
                11 -> runtime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> firstDeactivationDate = customScalarAdapters.responseAdapterFor<Date>(
                    CustomType.type
                ).nullable().fromJson(reader, customScalarAdapters)
                13 -> productFlyerURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> productImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if __typename or id was absent; the values are passed in the
        // constructor's own parameter order.
        return ProductOption(
            __typename!!, id!!, isSelected, isSelectable, label, additionalInfo, isValid, marketingName,
            pricing, startDate, endDate, runtime, firstDeactivationDate,
            productFlyerURL, productImageURL
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductOption,
    ) {
        // The names and their order match fieldNames, and every field is written even when null,
        // because the nullable adapters emit a JSON null.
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
        // Uses the same obj().nullable() pairing as fromJson, so a null pricing becomes a JSON
        // null and any other value becomes a nested object.
        PricingAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.pricing)

        writer.name("startDate")
        // Uses the same registered adapter lookup as fromJson, so reading and writing share one
        // date conversion.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable()
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable()
            .toJson(writer, customScalarAdapters, value.endDate)

        writer.name("runtime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtime)

        writer.name("firstDeactivationDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable()
            .toJson(writer, customScalarAdapters, value.firstDeactivationDate)

        writer.name("productFlyerURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productFlyerURL)

        writer.name("productImageURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImageURL)
    }
}
