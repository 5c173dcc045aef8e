package app.graphql2;

import app.api.model.BooleanType;
import app.api.model.CustomerProductType;
import app.api.model.SetChangeNoticeStatusResultType;
import app.api.model.StringScalar;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.graphql.VariableRef;
import app.util.CollectionUtils;

import java.util.List;

/**
 * Set change notice status mutation selections.
 */
public final class SetChangeNoticeStatusMutation {
    /** Singleton instance. */
    public static final SetChangeNoticeStatusMutation INSTANCE = new SetChangeNoticeStatusMutation();

    /**
     * Result of the mutation, where ok is a non-null boolean.
     */
    private static final List okResultFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("ok", FieldType.nonNull(BooleanType.companion.getType())).build()
    );

    /**
     * The id argument is fed from the extensionProductId variable; status comes straight from the
     * caller.
     */
    private static final List setChangeNoticeStatusFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("setChangeNoticeStatus", SetChangeNoticeStatusResultType.companion.getType())
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("id", new VariableRef("extensionProductId")).build(),
                            new Argument.Builder("status", new VariableRef("status")).build()
                    ))
                    .selectionSet(okResultFields)
                    .build()
    );

    /**
     * Root entry point nested under the non-null customerProduct field.
     */
    private static final List customerProductMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("customerProduct", FieldType.nonNull(CustomerProductType.companion.getType()))
                    .selectionSet(setChangeNoticeStatusFields)
                    .build()
    );

    private SetChangeNoticeStatusMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List getCustomerProductMutationFields() {
        return customerProductMutationFields;
    }
}
