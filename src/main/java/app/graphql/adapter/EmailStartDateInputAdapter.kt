/*
 * Serializes the email and start date of a SetContactEmailMutation as input fields and refuses to
 * read them. The start date has no fixed adapter here; it is written with whichever adapter
 * customScalarAdapters holds for CustomType.type.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.SetContactEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailStartDateInputAdapter : Adapter<SetContactEmailMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetContactEmailMutation {
        // This type is only sent, never parsed, so reading it always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetContactEmailMutation
    ) {
        // email goes through the plain StringAdapter and is written as a JSON string.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("startDate")
        // Looks up the scalar adapter at call time. If none is registered for CustomType.type,
        // this throws before startDate is written.
        customScalarAdapters.responseAdapterFor<Any>(CustomType.type).toJson(writer, customScalarAdapters, value.startDate)
    }
}
