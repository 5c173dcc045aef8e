/*
 * Converts the SetBillingEmail result of SetBillingEmailMutation, which has a __typename string
 * and a Boolean ok flag, both required.
 */
package app.graphql.adapter

import app.graphql.SetBillingEmailMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MutationOkAdapter : Adapter<SetBillingEmailMutation.SetBillingEmail> {
    private val FIELD_NAMES = listOf("__typename", "ok")

    /**
     * Trace: for {"__typename":"X","ok":true}, selectName yields 0, then 1, then a result with no
     * branch that ends the loop, giving SetBillingEmail("X", true). If ok is missing, ok!! throws
     * NullPointerException instead of defaulting to false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingEmailMutation.SetBillingEmail {
        var __typename: String? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return SetBillingEmailMutation.SetBillingEmail(
                    __typename = __typename!!,
                    ok = ok!!
                )
    }

    /**
     * Field order mirrors FIELD_NAMES, and no enclosing object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation.SetBillingEmail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    }
}
