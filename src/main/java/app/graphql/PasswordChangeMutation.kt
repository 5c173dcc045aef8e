/*
 * Defines the mutation that changes the user's password from one ChangePasswordInput object and
 * reads back the server's string result. Apollo sends querytext with the variables from
 * serializeVariables and decodes the reply via adapter() into Data and User.
 */
package app.graphql

import app.api.model.ChangePasswordInput
import app.api.model.MutationType
import app.graphql.adapter.ChangePasswordInputAdapter
import app.graphql.adapter.UserQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PasswordChangeMutation(val changePasswordInput: ChangePasswordInput) :
    Mutation<PasswordChangeMutation.Data> {
    companion object {
        /**
         * changePassword is a scalar, so it has no sub-selection, and the \$ escape keeps
         * $changePasswordInput literal.
         */
        val querytext: String
            get() = "mutation passwordChange(\$changePasswordInput: ChangePasswordInput!) { user { __typename changePassword(input: \$changePasswordInput) } }"
    }

    override fun id(): String = "d0907d655346e55c080545e4d8beb8d2002db0f7a33796c3ef30e03602e42068"

    override fun name(): String = "passwordChange"

    override fun document(): String = querytext

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(app.graphql2.ChangePasswordMutation.INSTANCE.getSelections())
            .build()

    override fun adapter(): Adapter<Data> = UserQueryAdapter.obj()

    /**
     * The whole input object goes as the single required variable $changePasswordInput, written by
     * ChangePasswordInputAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ChangePasswordInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val user: PasswordChangeMutation.User) : Mutation.Data

    /**
     * changePassword is nullable, so a null here parses without error and callers must handle it.
     */
    data class User(val __typename: String, val changePassword: String?)
}
