package app.graphql2;

import java.util.List;

import app.api.model.CustomerProductOperations;
import app.api.model.ExtensionProduct;
import app.api.model.IdScalar;
import app.api.model.StringScalar;
import h1.CompiledArgument;
import h1.CompiledField;
import h1.CompiledGraphQL;
import h1.CompiledSelection;
import h1.CompiledVariable;
import z7.CollectionsKt;

/**
 * Compiled selections for the selectExtensionDetail call under customerProduct. Only the id of the
 * chosen extension product is read back.
 */
public final class SelectExtensionDetailQuery {
    
    public static final SelectExtensionDetailQuery INSTANCE = new SelectExtensionDetailQuery();
    
    /**
     * The argument extensionProductId is fed from the variable named "extensionProduct", not
     * "extensionProductId"; the variables map must use that key. The result may be null, since its
     * type is not wrapped in notNull.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customerProduct", CompiledGraphQL.notNull(CustomerProductOperations.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("selectExtensionDetail", ExtensionProduct.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("detailGroupId", new CompiledVariable("detailGroupId")).build(), new CompiledArgument.Builder("extensionProductId", new CompiledVariable("extensionProduct")).build(), new CompiledArgument.Builder("productOfferingId", new CompiledVariable("productOfferingId")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("id", CompiledGraphQL.notNull(IdScalar.Companion.getType())).build())).build())).build());
    
    private SelectExtensionDetailQuery() {
        super();
    }
    
    /**
     * Returns the shared static list; it must not be changed.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SelectExtensionDetailQuery.rootSelections;
    }
}
