/*
 * Describes the response of a mutation under customer that sets the default billing address,
 * selecting only the ok flag of its result. The whole input object comes from one operation
 * variable. The lists are joined bottom-up and only the root is exposed through
 * INSTANCE.getSelections(), so each list must stay below the lists it nests.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetDefaultBillingAddressResultType;

/**
 * GraphQL selections rooted at customer, setting the default billing address.
 */
public final class SetDefaultBillingAddressMutation {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final SetDefaultBillingAddressMutation INSTANCE = new SetDefaultBillingAddressMutation();

    private SetDefaultBillingAddressMutation() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same customer root list on every call.
        return selections;
    }

    /**
     * ok is a non-null boolean.
     */
    private static final List resultFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "ok",
         new CompiledNotNullType(BooleanType.Companion.getSchema()))
                .build()});

    /**
     * Unlike the map-built inputs used by other mutations in this package, input here is passed
     * whole from the variable setDefaultBillingAddressInput, so the caller builds the entire
     * object. The result field is nullable.
     */
    private static final List mutationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "setDefaultBillingAddress",
         SetDefaultBillingAddressResultType.Companion.getType())
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "input",
                        new CompiledVariable("setDefaultBillingAddressInput"))
                        .build())
                ).selections(resultFields)
                .build()});

    /**
     * Root: customer is non-null and wraps mutationFields.
     */
    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "customer",
            new CompiledNotNullType(CustomerType.Companion.getType()))
                .selections(mutationFields)
                .build());
}
