package app.graphql2;

import java.util.List;

import app.api.model.StringScalar;
import app.api.model.UserType;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree user → changePassword(input). The result is a nullable string scalar, so it has
 * no sub-selections.
 */
public final class ChangePasswordMutation {
    public static final ChangePasswordMutation INSTANCE = new ChangePasswordMutation();
    private static final List changePasswordSelections;
    private static final List rootSelections;

    private ChangePasswordMutation() {
    }

    static {
        changePasswordSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "changePassword",
                        StringScalar.companion.getType())
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "input",
                                new VariableReference("changePasswordInput"))
                                .build()))
                        .build()});
        // user is non-null and takes no arguments.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "user",
                TypeModifiers.nonNull(UserType.companion.getType()))
                .selections(changePasswordSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
