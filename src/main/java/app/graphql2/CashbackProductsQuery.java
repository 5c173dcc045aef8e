/*
 * Holds a fixed description of a GraphQL query that reads the current customer (me) and their
 * cashback products, including terminated ones. For each product it reads the related products and
 * their validity period. The tree is built once when the class initializes, kept in a static list
 * and handed out through the single INSTANCE. Callers must bind the variables
 * acceptedCustomerFilter and customerProductId that the tree names.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;
import app.api.model.CustomerInterfaceType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.CustomerProduct;
import app.api.model.CustomType;
import app.api.model.RelatedProduct;
import app.api.model.TimePeriod;
import app.api.model.CustomerProductState;

public final class CashbackProductsQuery {
    
    public static final CashbackProductsQuery INSTANCE = new CashbackProductsQuery();
    
    /**
     * The nested builders mirror the query's selection set. Each CompiledField names a field and
     * its declared type, and the NotNull and List wrappers give its nullability. For example,
     * customerProducts is [CustomerProduct!], so the list may be null but its items may not, while
     * relatedProducts is [RelatedProduct!]! and may be neither. Arguments are either
     * CompiledVariable references resolved at run time or literals: categories is always the
     * one-item list CASHBACK and includeTerminated is always true. __typename is selected at every
     * object level.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("me", CustomerInterfaceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("acceptedCustomerFilter", new CompiledVariable("acceptedCustomerFilter")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("customerProducts", new CompiledListType(new CompiledNotNullType(CustomerProduct.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("categories", CollectionsKt.listOf("CASHBACK")).build(), new CompiledArgument.Builder("id", new CompiledVariable("customerProductId")).build(), new CompiledArgument.Builder("includeTerminated", Boolean.TRUE).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("status", new CompiledNotNullType(CustomerProductState.Companion.getEnumType())).build(), new CompiledField.Builder("relatedProducts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(RelatedProduct.Companion.getSchema())))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("status", new CompiledNotNullType(CustomerProductState.Companion.getEnumType())).build(), new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(), new CompiledField.Builder("endDate", CustomType.Companion.getType()).build())).build())).build())).build())).build());
    
    /**
     * Private, so INSTANCE stays the sole instance.
     */
    private CashbackProductsQuery() {
        super();
    }
    
    /**
     * Returns the same static list on every call; nothing rebuilds it after class initialization.
     */
    public final List<CompiledSelection> getRootSelections() {
        return CashbackProductsQuery.rootSelections;
    }
}
