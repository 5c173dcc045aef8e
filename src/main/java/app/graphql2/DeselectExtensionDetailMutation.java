/*
 * Describes the selection tree of a mutation that deselects an extension detail: the non-null
 * customerProduct root field, its deselectExtensionDetail field, and the id of the returned
 * extension product. All three arguments come from operation variables. The tree is built once at
 * class load and returned by getCustomerProductMutationFields on INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import app.api.model.ExtensionProduct;
import app.api.model.CustomerProductType;

import java.util.List;

/**
 * Deselect extension detail mutation selections.
 */
public final class DeselectExtensionDetailMutation {
    /** Singleton instance. */
    public static final DeselectExtensionDetailMutation INSTANCE = new DeselectExtensionDetailMutation();

    /**
     * Only the id of the extension product returned by the mutation is read back.
     */
    private static final List idResultFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build()
    );

    /**
     * The argument extensionProductId reads the variable named extensionProduct, so the argument
     * and variable names differ. The other two arguments read variables of their own names. A
     * variables map must therefore supply detailGroupId, extensionProduct and productOfferingId.
     */
    private static final List deselectExtensionDetailFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("deselectExtensionDetail", ExtensionProduct.Companion.getSchema())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("detailGroupId", new CompiledVariable("detailGroupId")).build(),
                            new CompiledArgument.Builder("extensionProductId", new CompiledVariable("extensionProduct")).build(),
                            new CompiledArgument.Builder("productOfferingId", new CompiledVariable("productOfferingId")).build()
                    ))
                    .selections(idResultFields)
                    .build()
    );

    private static final List customerProductMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductType.Companion.getType()))
                    .selections(deselectExtensionDetailFields)
                    .build()
    );

    private DeselectExtensionDetailMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List<CompiledSelection> getCustomerProductMutationFields() {
        // Returns the shared root list itself, the same object on every call.
        return customerProductMutationFields;
    }
}
