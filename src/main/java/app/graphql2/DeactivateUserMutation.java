/*
 * Holds the compiled selection tree for a user deactivation mutation: the non-null root user
 * field, its deactivate field, and the ok flag of the result. The tree is built bottom-up at class
 * load and returned by getUserMutationFields on the single INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import app.api.model.BooleanType;
import app.api.model.DeactivateResultType;
import app.api.model.UserType;

import java.util.List;

/**
 * Deactivate user mutation selections.
 */
public final class DeactivateUserMutation {
    /** Singleton instance. */
    public static final DeactivateUserMutation INSTANCE = new DeactivateUserMutation();

    /**
     * Result of deactivate. ok is read through BooleanType and is nullable here, unlike the
     * non-null ok flags in the billing and notice mutations.
     */
    private static final List okResultFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("ok", BooleanType.Companion.getSchema()).build()
    );

    /**
     * deactivate takes no arguments, so this mutation references no operation variables.
     */
    private static final List deactivateFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("deactivate", DeactivateResultType.Companion.getType())
                    .selections(okResultFields)
                    .build()
    );

    private static final List userMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType()))
                    .selections(deactivateFields)
                    .build()
    );

    private DeactivateUserMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List<CompiledSelection> getUserMutationFields() {
        // Returns the shared root list itself, the same object on every call.
        return userMutationFields;
    }
}
