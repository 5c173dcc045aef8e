package app.graphql2;

import java.util.List;

import app.api.model.ExtensionInfo;
import app.api.model.IdScalar;
import app.api.model.CustomerProduct;
import app.api.model.Query;
import app.api.model.SelfcarePortalLandingPageUrlType;
import app.api.model.StringScalar;
import h1.CompiledArgument;
import h1.CompiledField;
import h1.CompiledFragment;
import h1.CompiledGraphQL;
import h1.CompiledSelection;
import h1.CompiledVariable;
import z7.CollectionsKt;

/**
 * Compiled selections for the customer's products and their self-care landing page URL. The
 * fragment applies to both Individual and Organization, so either customer kind yields products.
 */
public final class CustomerProductsQuery {
    
    public static final CustomerProductsQuery INSTANCE = new CustomerProductsQuery();
    
    /**
     * Several levels are nullable: customerProducts itself, extensionInfo,
     * selfcarePortalLandingPage and url. A product id is always present, but callers must expect
     * any of these to be missing before reaching the URL.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("me", Query.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("acceptedCustomerFilter", new CompiledVariable("customerFilter")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledFragment.Builder("Customer", CollectionsKt.listOf("Individual", "Organization")).selections(CollectionsKt.listOf(new CompiledField.Builder("customerProducts", CompiledGraphQL.list(CompiledGraphQL.notNull(CustomerProduct.Companion.getType()))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("id", CompiledGraphQL.notNull(IdScalar.Companion.getType())).build(), new CompiledField.Builder("extensionInfo", ExtensionInfo.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("selfcarePortalLandingPage", SelfcarePortalLandingPageUrlType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("url", StringScalar.Companion.getType()).build())).build())).build())).build())).build())).build());
    
    private CustomerProductsQuery() {
        super();
    }
    
    /**
     * Returns the shared static list; it must not be changed.
     */
    public final List<CompiledSelection> getRootSelections() {
        return CustomerProductsQuery.rootSelections;
    }
}
