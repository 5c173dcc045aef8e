/*
 * Converts the ItemizedInvoice selection of ItemizedInvoiceQuery to and from JSON: two required
 * strings, two nullable strings and two optional lists of nested objects handled by UsageAdapter
 * and NamedDescriptionAdapter2. fromJson stores each matched field in a nullable local, then
 * checks the required ones when building the result. toJson writes the six fields in the order of
 * RESPONSE_NAMES, each through the same adapter chain used for reading that field.
 */
package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InvoiceProductGroupAdapter : Adapter<ItemizedInvoiceQuery.ItemizedInvoice> {
    /**
     * There are six names for six branches. The index selectName returns picks the branch (for
     * example, 4 for usageList), so this list and the when must change together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "invoiceProductGroupId", "identifierType", "identifierValue", "usageList", "usageTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemizedInvoiceQuery.ItemizedInvoice {
        var __typename: String? = null
        var invoiceProductGroupId: String? = null
        var identifierType: String? = null
        var identifierValue: String? = null
        var usageList: List<ItemizedInvoiceQuery.UsageList>? = null
        var usageTypes: List<ItemizedInvoiceQuery.UsageType>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> invoiceProductGroupId = StringAdapter.fromJson(reader, customScalarAdapters)
                // identifierType and identifierValue use NullableStringAdapter, so a JSON null is
                // kept as null.
                2 -> identifierType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> identifierValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // For both lists, nullable() covers the list and obj() covers each element. A JSON
                // null gives null, and an array of three objects gives three items.
                4 -> usageList = UsageAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> usageTypes = NamedDescriptionAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and invoiceProductGroupId are enforced with !!, so a response without either
        // throws. The other four fields may be absent and stay null.
        return ItemizedInvoiceQuery.ItemizedInvoice(
                __typename = __typename!!,
                invoiceProductGroupId = invoiceProductGroupId!!,
                identifierType = identifierType,
                identifierValue = identifierValue,
                usageList = usageList,
                usageTypes = usageTypes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.ItemizedInvoice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("invoiceProductGroupId")
        StringAdapter.toJson(writer, customScalarAdapters, value.invoiceProductGroupId)

        writer.name("identifierType")
        // The nullable fields are always written, as JSON null when empty, so the output has all
        // six keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifierType)

        writer.name("identifierValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifierValue)

        writer.name("usageList")
        UsageAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.usageList)

        writer.name("usageTypes")
        NamedDescriptionAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.usageTypes)
    }
}
