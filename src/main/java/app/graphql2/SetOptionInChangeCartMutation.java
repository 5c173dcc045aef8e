package app.graphql2;

import app.api.model.CustomerProductType;
import app.api.model.SetOptionInChangeCartResultType;
import app.api.model.StringScalar;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.graphql.VariableRef;
import app.util.CollectionUtils;
import app.util.ObjectValues;
import app.graphql.input.ObjectField;

import java.util.List;

/**
 * Set option in change cart mutation selections.
 */
public final class SetOptionInChangeCartMutation {
    /** Singleton instance. */
    public static final SetOptionInChangeCartMutation INSTANCE = new SetOptionInChangeCartMutation();

    /**
     * Result carries an optional list of messages, with no null entries inside the list.
     */
    private static final List messagesFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("messages", FieldType.list(FieldType.nonNull(StringScalar.companion.getType()))).build()
    );

    /**
     * selectionState is fixed to DESELECT, so this mutation can only remove an option from the
     * cart. Only cartId and optionId come from variables.
     */
    private static final List setOptionInChangeCartFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("setOptionInChangeCart", SetOptionInChangeCartResultType.companion.getType())
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("input", ObjectValues.of(
                            ObjectField.of("cartId", new VariableRef("cartId")),
                            ObjectField.of("optionId", new VariableRef("optionId")),
                            ObjectField.of("selectionState", "DESELECT")
                    )).build()
                    ))
                    .selectionSet(messagesFields)
                    .build()
    );

    /**
     * Root entry point nested under the non-null customerProduct field.
     */
    private static final List customerProductMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("customerProduct", FieldType.nonNull(CustomerProductType.companion.getType()))
                    .selectionSet(setOptionInChangeCartFields)
                    .build()
    );

    private SetOptionInChangeCartMutation() {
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
