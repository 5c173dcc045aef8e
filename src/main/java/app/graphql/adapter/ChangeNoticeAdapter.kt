/*
 * Reads and writes the ExtensionProduct object of GetEECCDocumentsQuery: typename and id as plain
 * strings, plus an optional change notice handed to DocumentsAdapter2 through obj() and
 * nullable(). fromJson collects fields in any order into locals, then builds the model once
 * selectName reports no more known names. toJson emits the same three names in a fixed order, so
 * its output can be read back by fromJson.
 */
package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChangeNoticeAdapter : Adapter<GetEECCDocumentsQuery.ExtensionProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "changeNotice")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEECCDocumentsQuery.ExtensionProduct {
        var typename: String? = null
        var id: String? = null
        var changeNotice: GetEECCDocumentsQuery.ChangeNotice? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; reordering that list without the
            // branches would put values into the wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> changeNotice =
                    DocumentsAdapter2.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    ) as GetEECCDocumentsQuery.ChangeNotice?
                else -> break
            }
        }
        // A missing __typename or id makes !! throw, while a missing changeNotice simply stays
        // null.
        return GetEECCDocumentsQuery.ExtensionProduct(
            __typename = typename!!,
            id = id!!,
            changeNotice = changeNotice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEECCDocumentsQuery.ExtensionProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("changeNotice")
        DocumentsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.changeNotice)
    }
}
