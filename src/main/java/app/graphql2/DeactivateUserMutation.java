package app.graphql2;

import app.api.model.BooleanType;
import app.api.model.DeactivateResultType;
import app.api.model.StringScalar;
import app.api.model.UserType;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.util.CollectionUtils;

import java.util.List;

/**
 * Deactivate user mutation selections.
 */
public final class DeactivateUserMutation {
    /** Singleton instance. */
    public static final DeactivateUserMutation INSTANCE = new DeactivateUserMutation();

    /**
     * Here ok is nullable, unlike the other mutations, so a missing value has to be handled apart
     * from false.
     */
    private static final List okResultFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("ok", BooleanType.companion.getType()).build()
    );

    /**
     * deactivate takes no arguments; the target is whatever the user field resolves to.
     */
    private static final List deactivateFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("deactivate", DeactivateResultType.companion.getType())
                    .selectionSet(okResultFields)
                    .build()
    );

    /**
     * Root entry point: the deactivation is nested under the non-null user field.
     */
    private static final List userMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("user", FieldType.nonNull(UserType.companion.getType()))
                    .selectionSet(deactivateFields)
                    .build()
    );

    private DeactivateUserMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List getUserMutationFields() {
        return userMutationFields;
    }
}
