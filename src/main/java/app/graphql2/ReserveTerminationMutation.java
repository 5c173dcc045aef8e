/*
 * Compiled Apollo selections for a mutation under the non-null customerProduct field. It calls
 * reserveTermination with the input variable and reads back an ok flag and an order id.
 * resultSelections is built first and nested in mutationSelections, which the root nests;
 * getSelections returns the root from the single INSTANCE.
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

import app.api.model.BooleanType;
import app.api.model.CustomerProductType;
import app.api.model.ResponseReserveTermination;

public final class ReserveTerminationMutation {
    public static final ReserveTerminationMutation INSTANCE = new ReserveTerminationMutation();
    private static final List resultSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private ReserveTerminationMutation() {
    }

    static {
        // ok is non-null while orderId is a nullable ID, so a result may hold ok without an
        // orderId. The result object itself is nullable.
        resultSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "ok",
                        new CompiledNotNullType(BooleanType.Companion.getSchema()))
                        .build(),
                        new CompiledField.Builder(
                "orderId",
                        CompiledGraphQL.CompiledIDType)
                        .build()});
        // The whole input argument is bound to the variable named input, so the caller builds the
        // entire input object.
        mutationSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "reserveTermination",
                        ResponseReserveTermination.Companion.getSchema())
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "input",
                                new CompiledVariable("input"))
                                .build()))
                        .selections(resultSelections)
                        .build()});
        // The root's selection set is the one-field mutation set above; the root itself takes no
        // arguments.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "customerProduct",
                new CompiledNotNullType(CustomerProductType.Companion.getType()))
                .selections(mutationSelections)
                .build());
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
