package app.graphql2;

import app.api.model.ExtensionProduct;
import app.api.model.CustomerProductType;
import app.api.model.IdScalar;
import app.api.model.StringScalar;
import app.graphql.Argument;
import app.graphql.FieldDefinition;
import app.graphql.FieldType;
import app.graphql.VariableRef;
import app.util.CollectionUtils;

import java.util.List;

/**
 * Deselect extension detail mutation selections.
 */
public final class DeselectExtensionDetailMutation {
    /** Singleton instance. */
    public static final DeselectExtensionDetailMutation INSTANCE = new DeselectExtensionDetailMutation();

    /**
     * Only the id of the resulting extension product is read back.
     */
    private static final List idResultFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("id", FieldType.nonNull(IdScalar.companion.getType())).build()
    );

    /**
     * The extensionProductId argument is fed from a variable named extensionProduct, not
     * extensionProductId, so the variables must use that name.
     */
    private static final List deselectExtensionDetailFields = CollectionUtils.listOf(
            new FieldDefinition.Builder("__typename", FieldType.nonNull(StringScalar.companion.getType())).build(),
            new FieldDefinition.Builder("deselectExtensionDetail", ExtensionProduct.companion.getType())
                    .arguments(CollectionUtils.listOf(
                            new Argument.Builder("detailGroupId", new VariableRef("detailGroupId")).build(),
                            new Argument.Builder("extensionProductId", new VariableRef("extensionProduct")).build(),
                            new Argument.Builder("productOfferingId", new VariableRef("productOfferingId")).build()
                    ))
                    .selectionSet(idResultFields)
                    .build()
    );

    /**
     * Root entry point nested under the non-null customerProduct field.
     */
    private static final List customerProductMutationFields = CollectionUtils.singletonList(
            new FieldDefinition.Builder("customerProduct", FieldType.nonNull(CustomerProductType.companion.getType()))
                    .selectionSet(deselectExtensionDetailFields)
                    .build()
    );

    private DeselectExtensionDetailMutation() {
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
