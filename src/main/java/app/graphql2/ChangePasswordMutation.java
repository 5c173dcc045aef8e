/*
 * Compiled Apollo selections for a mutation under the non-null user field. It calls changePassword
 * with the changePasswordInput variable as its input argument and reads back a nullable string.
 * The static initializer builds the inner set before the root set that nests it, and getSelections
 * returns that root.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.UserType;

public final class ChangePasswordMutation {
    public static final ChangePasswordMutation INSTANCE = new ChangePasswordMutation();
    private static final List changePasswordSelections;
    private static final List rootSelections;

    private ChangePasswordMutation() {
    }

    static {
        // The input argument is bound straight to one variable, so the caller supplies the entire
        // input object. The mutations that build input from a map of separate variables work the
        // other way.
        changePasswordSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "changePassword",
                        CompiledGraphQL.CompiledStringType)
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "input",
                                new CompiledVariable("changePasswordInput"))
                                .build()))
                        .build()});
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "user",
                new CompiledNotNullType(UserType.Companion.getType()))
                .selections(changePasswordSelections)
                .build());
    }

    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
