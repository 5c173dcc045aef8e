/*
 * Describes a fixed GraphQL query that reads the current customer's products, each with its id and
 * the optional self-care landing page URL from its extension info. The tree is built once at class
 * initialization and exposed through INSTANCE. The only variable it needs is customerFilter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;
import app.api.model.CustomerInterfaceType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.ExtensionInfo;
import app.api.model.CustomerProduct;
import app.api.model.SelfcarePortalLandingPageUrlType;

public final class CustomerProductsQuery {
    
    public static final CustomerProductsQuery INSTANCE = new CustomerProductsQuery();
    
    /**
     * Every field under me other than __typename sits in a fragment on Customer whose possible
     * types are Individual and Organization. So customerProducts is read only when me resolves to
     * one of those two types, which is why __typename is selected at the me level. Unlike in the
     * cashback query, customerProducts takes no arguments here. extensionInfo,
     * selfcarePortalLandingPage and url are all nullable, so each level can be absent in a
     * response.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("me", CustomerInterfaceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("acceptedCustomerFilter", new CompiledVariable("customerFilter")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("Customer", CollectionsKt.listOf("Individual", "Organization")).selections(CollectionsKt.listOf(new CompiledField.Builder("customerProducts", new CompiledListType(new CompiledNotNullType(CustomerProduct.Companion.getType()))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("extensionInfo", ExtensionInfo.Companion.getSchema()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("selfcarePortalLandingPage", SelfcarePortalLandingPageUrlType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("url", CompiledGraphQL.CompiledStringType).build())).build())).build())).build())).build())).build());
    
    private CustomerProductsQuery() {
        super();
    }
    
    /**
     * Returns the shared static list, the same object every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return CustomerProductsQuery.rootSelections;
    }
}
