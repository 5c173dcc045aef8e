/*
 * Compiled Apollo selections for a mutation under the non-null customer field that calls
 * changeCommunicationPreference and reads back its ok flag. Sets are built innermost first:
 * okSelections, then mutationSelections, which nests it, then the root. getSelections returns the
 * root from the single INSTANCE.
 */
package app.graphql2;

import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ChangeCommunicationTypeResult;
import app.api.model.CustomerType;

public final class CommunicationPreferenceMutation {
    public static final CommunicationPreferenceMutation INSTANCE = new CommunicationPreferenceMutation();
    private static final List okSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private CommunicationPreferenceMutation() {
    }

    static {
        // ok is declared non-null inside a result object that is itself nullable.
        okSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "ok",
                        new CompiledNotNullType(BooleanType.Companion.getSchema()))
                        .build()});
        // The input argument is an object literal built with mapOf: its one key,
        // communicationType, is bound to the variable of the same name. For example, with
        // communicationType set to V, the argument sent is input: {communicationType: V}. The
        // caller passes that value alone, not a whole input object.
        mutationSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "changeCommunicationPreference",
                        ChangeCommunicationTypeResult.Companion.getSchema())
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "input",
                                MapsKt.mapOf(TuplesKt.to(
                                "communicationType",
                                        new CompiledVariable("communicationType"))))
                                .build()))
                        .selections(okSelections)
                        .build()});
        // Nests the mutation set under a non-null customer field; the root itself takes no
        // arguments.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "customer",
                new CompiledNotNullType(CustomerType.Companion.getType()))
                .selections(mutationSelections)
                .build());
    }

    /**
     * Returns the shared root list, built once in the static initializer.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
