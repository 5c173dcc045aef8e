/*
 * Converts the customer object of the set-contact-email mutation, which holds a typename and an
 * optional setContactEmail result that OkResultAdapter10 parses. fromJson reads keys in whatever
 * order they come and builds SetContactEmailMutation.Customer after the loop. toJson writes
 * __typename, then setContactEmail, with a null result written as JSON null.
 */
package app.graphql.adapter

import app.graphql.SetContactEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SetContactEmailAdapter : Adapter<SetContactEmailMutation.Customer> {

    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "setContactEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetContactEmailMutation.Customer {
        var _typename: String? = null
        var setContactEmail: SetContactEmailMutation.SetContactEmail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here skips OkResultAdapter10 and leaves setContactEmail null, the
                // same result as a response that omits the key.
                1 -> setContactEmail = OkResultAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required; without it, the !! throws.
        return SetContactEmailMutation.Customer(
                __typename = _typename!!,
                setContactEmail = setContactEmail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetContactEmailMutation.Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("setContactEmail")
        OkResultAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.setContactEmail)
    }
}
