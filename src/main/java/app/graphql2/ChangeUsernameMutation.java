/*
 * Describes the response of a mutation under user that renames the user. mutationFields is nested
 * into the root selections list, which is exposed through INSTANCE.getSelections(), so
 * mutationFields must stay declared above selections.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.UserType;

/**
 * GraphQL selections rooted at user, changing the user name.
 */
public final class ChangeUsernameMutation {

    /**
     * Shared instance, created before the lists are initialized; this works because the empty
     * constructor reads none of them.
     */
    public static final ChangeUsernameMutation INSTANCE = new ChangeUsernameMutation();

    private ChangeUsernameMutation() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same root list, holding only the non-null user field, on every call.
        return selections;
    }

    /**
     * changeUsername is a nullable String scalar, so it has no sub-selections. Its argument
     * newUsername is not a literal: its value is looked up under the variable name userName, so
     * the operation must supply a variable with exactly that name.
     */
    private static final List mutationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "changeUsername",
         CompiledGraphQL.CompiledStringType)
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "newUsername",
                        new CompiledVariable("userName"))
                        .build())
                ).build()});

    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "user",
            new CompiledNotNullType(UserType.Companion.getType()))
                .selections(mutationFields)
                .build());
}
