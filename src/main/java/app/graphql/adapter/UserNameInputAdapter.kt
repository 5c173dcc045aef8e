/*
 * Writes the set-user-name mutation's variables as a single userName key with a string value.
 */
package app.graphql.adapter

import app.graphql.SetUserNameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserNameInputAdapter : Adapter<SetUserNameMutation> {
    // Input types are only ever written, never read.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserNameMutation {
        // Any attempt to read one throws, so this adapter must not be used to parse responses.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserNameMutation) {
        UserNameInputAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserNameMutation) {
        // Only this one name/value pair is written; the caller must open and close the surrounding
        // object. StringAdapter takes a non-null String.
        writer.name("userName")
        StringAdapter.toJson(writer, customScalarAdapters, value.userName)
    }
}
