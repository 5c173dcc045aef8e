/*
 * Describes the response of a mutation under customerProduct that submits an option change for a
 * cart, selecting only the ok flag of its result. The input object is a one-entry map filled from
 * a variable. The lists are joined bottom-up and exposed only through INSTANCE.getSelections(), so
 * each list must stay declared below the lists it nests.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerProductMutationType;
import app.api.model.OptionChangeOrderResultType;

/**
 * GraphQL selections rooted at customerProduct, submitting an option change.
 */
public final class SubmitOptionChangeMutation {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final SubmitOptionChangeMutation INSTANCE = new SubmitOptionChangeMutation();

    private SubmitOptionChangeMutation() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same customerProduct root list on every call.
        return selections;
    }

    /**
     * Unlike the ok fields of the other mutations in this package, ok here is not wrapped in
     * CompiledNotNullType, so consumers must handle a null value.
     */
    private static final List resultFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "ok",
         BooleanType.Companion.getSchema())
                .build()});

    /**
     * The input map holds only cartId, resolved from the variable of the same name. Adding more
     * input keys means adding more entries to this map. submitOptionChange is nullable.
     */
    private static final List mutationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "submitOptionChange",
                OptionChangeOrderResultType.Companion.getType())
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "input",
                        MapsKt.mapOf(
                                TuplesKt.to("cartId", new CompiledVariable("cartId"))))
                        .build())
                ).selections(resultFields)
                .build()});

    /**
     * Root: customerProduct is non-null and wraps mutationFields.
     */
    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "customerProduct",
            new CompiledNotNullType(CustomerProductMutationType.Companion.getType()))
                .selections(mutationFields)
                .build());
}
