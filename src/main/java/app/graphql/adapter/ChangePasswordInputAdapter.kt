/*
 * Serializes the variables of the password-change mutation as a single changePasswordInput field,
 * whose value PasswordChangeAdapter writes. Reading is rejected because this type is only sent,
 * never parsed.
 */
package app.graphql.adapter

import app.graphql.PasswordChangeMutation
import app.graphql.adapter2.PasswordChangeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ChangePasswordInputAdapter : Adapter<PasswordChangeMutation> {
    /**
     * Always throws, so any attempt to decode this type from a response fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordChangeMutation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordChangeMutation) {
        writer.name("changePasswordInput")
        PasswordChangeAdapter.obj().toJson(writer, customScalarAdapters, value.changePasswordInput)
    }

}
