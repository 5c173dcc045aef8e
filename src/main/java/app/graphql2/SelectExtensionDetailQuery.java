/*
 * Describes a fixed GraphQL selection that calls selectExtensionDetail on the customerProduct root
 * field and reads back only the id of the resulting extension product, which may itself be null.
 * The tree is built once at class initialization and shared through INSTANCE and
 * getRootSelections.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.CustomerProductMutationType;
import app.api.model.ExtensionProduct;

public final class SelectExtensionDetailQuery {
    
    public static final SelectExtensionDetailQuery INSTANCE = new SelectExtensionDetailQuery();
    
    /**
     * The argument extensionProductId is bound to a variable named extensionProduct, so callers
     * must supply that key. detailGroupId and productOfferingId use variables with the same names
     * as their arguments. The customerProduct root field is non-null, but selectExtensionDetail is
     * not.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductMutationType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("selectExtensionDetail", ExtensionProduct.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("detailGroupId", new CompiledVariable("detailGroupId")).build(), new CompiledArgument.Builder("extensionProductId", new CompiledVariable("extensionProduct")).build(), new CompiledArgument.Builder("productOfferingId", new CompiledVariable("productOfferingId")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build())).build())).build());
    
    private SelectExtensionDetailQuery() {
        super();
    }
    
    /**
     * Returns the same static list on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SelectExtensionDetailQuery.rootSelections;
    }
}
