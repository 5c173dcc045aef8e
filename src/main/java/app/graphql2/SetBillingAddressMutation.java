package app.graphql2;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.StringScalar;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.graphql.VariableRef;
import app.util.CollectionUtils;
import app.api.model.MaintenanceViewModel;

import java.util.List;

/**
 * Set billing address mutation selections.
 */
public final class SetBillingAddressMutation {
    /** Singleton instance. */
    public static final SetBillingAddressMutation INSTANCE = new SetBillingAddressMutation();

    /**
     * Result of the mutation, where ok is a non-null boolean.
     */
    private static final List okResultFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("ok", FieldType.nonNull(BooleanType.companion.getType())).build()
    );

    /**
     * The whole input object is passed as the setBillingAddressInput variable, so its shape is set
     * by the caller and not by this selection.
     */
    private static final List setBillingAddressFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("setBillingAddress", MaintenanceViewModel.companion.getType())
                    .arguments(CollectionUtils.singletonList(
                            new Argument.Builder("input", new VariableRef("setBillingAddressInput")).build()
                    ))
                    .selectionSet(okResultFields)
                    .build()
    );

    /**
     * Root entry point: the mutation is nested under the non-null customer field.
     */
    private static final List customerMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("customer", FieldType.nonNull(CustomerType.companion.getType()))
                    .selectionSet(setBillingAddressFields)
                    .build()
    );

    private SetBillingAddressMutation() {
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
