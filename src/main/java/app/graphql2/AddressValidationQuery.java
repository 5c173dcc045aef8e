/*
 * Builds a GraphQL selection tree from Apollo compiled objects: a non-null validation field at the
 * root, whose selection set asks for __typename plus the cities and streets string lists. The
 * static initializer builds the inner set first, then the root set that nests it, and
 * getSelections hands out that root from the single INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.ValidationType;

public final class AddressValidationQuery {
    public static final AddressValidationQuery INSTANCE = new AddressValidationQuery();
    private static final List addressSelections;
    private static final List rootSelections;

    private AddressValidationQuery() {
    }

    static {
        // Both list fields take forPostalCode from the same postalCode variable, so a request with
        // postalCode set to one value filters cities and streets alike. Each list may be null, but
        // its entries may not.
        addressSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "cities",
                        new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType)))
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "forPostalCode",
                                new CompiledVariable("postalCode"))
                                .build()))
                        .build(),
                        new CompiledField.Builder(
                "streets",
                        new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType)))
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "forPostalCode",
                                new CompiledVariable("postalCode"))
                                .build()))
                        .build()});
        // Assigned after addressSelections because it nests that list; Java rejects reading a
        // blank final static field by its simple name before it is assigned.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "validation",
                new CompiledNotNullType(ValidationType.Companion.getType()))
                .selections(addressSelections)
                .build());
    }

    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
