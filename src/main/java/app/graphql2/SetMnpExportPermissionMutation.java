/*
 * Describes the response of a mutation under customerProduct that sets the MNP export permission
 * for one product, selecting only the ok flag. The product is chosen by a single variable. The
 * lists are joined bottom-up and exposed only through INSTANCE.getSelections(), so each list must
 * stay declared below the lists it nests.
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
import app.api.model.CustomerProductMutationType;
import app.api.model.SetMnpExportPermissionResult;

/**
 * GraphQL selections rooted at customerProduct, setting the MNP export permission.
 */
public final class SetMnpExportPermissionMutation {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final SetMnpExportPermissionMutation INSTANCE = new SetMnpExportPermissionMutation();

    private SetMnpExportPermissionMutation() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same customerProduct root list on every call.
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
     * setMnpExportPermission takes only customerProductId, taken from the variable of the same
     * name; no other input is sent. The result field is nullable.
     */
    private static final List mutationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "setMnpExportPermission",
                SetMnpExportPermissionResult.Companion.getSchema())
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "customerProductId",
                        new CompiledVariable("customerProductId"))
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
