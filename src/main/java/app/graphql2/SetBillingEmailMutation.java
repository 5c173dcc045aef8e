package app.graphql2;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetBillingEmailResultType;
import app.api.model.StringScalar;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.util.CollectionUtils;
import app.util.ObjectValues;
import app.graphql.input.ObjectField;
import app.graphql.VariableRef;

import java.util.List;

/**
 * Set billing email mutation selections.
 */
public final class SetBillingEmailMutation {
    /** Singleton instance. */
    public static final SetBillingEmailMutation INSTANCE = new SetBillingEmailMutation();

    /**
     * Result of the mutation, where ok is a non-null boolean.
     */
    private static final List okResultFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("ok", FieldType.nonNull(BooleanType.companion.getType())).build()
    );

    /**
     * The input object is assembled inline from three separate variables. All of billingAccountId,
     * email and startDate must therefore be declared and supplied by the operation.
     */
    private static final List setBillingEmailFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("setBillingEmail", SetBillingEmailResultType.companion.getType())
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("input", ObjectValues.of(
                            ObjectField.of("billingAccountId", new VariableRef("billingAccountId")),
                            ObjectField.of("email", new VariableRef("email")),
                            ObjectField.of("startDate", new VariableRef("startDate"))
                    )).build()
                    ))
                    .selectionSet(okResultFields)
                    .build()
    );

    /**
     * Root entry point nested under the non-null customer field.
     */
    private static final List customerMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("customer", FieldType.nonNull(CustomerType.companion.getType()))
                    .selectionSet(setBillingEmailFields)
                    .build()
    );

    private SetBillingEmailMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List getCustomerMutationFields() {
        return customerMutationFields;
    }
}
