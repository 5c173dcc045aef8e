/*
 * Reads and writes the top-level Data of DeactivateUserAccountMutation, whose only field is a
 * required user object handled by DeactivateResultAdapter.
 */
package app.graphql.adapter

import app.graphql.DeactivateUserAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserAdapter3 : Adapter<DeactivateUserAccountMutation.Data> {
    /**
     * This list has no __typename entry, so index 0 is user.
     */
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateUserAccountMutation.Data {
        var user: DeactivateUserAccountMutation.User? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, so user is treated as a non-null object.
                0 -> user = DeactivateResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the user key never appears, !! throws NullPointerException.
        return DeactivateUserAccountMutation.Data(user = user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserAccountMutation.Data) {
        writer.name("user")
        DeactivateResultAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
