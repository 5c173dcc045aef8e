/*
 * Compiled Apollo selections for a query under the non-null customerProduct field. It reads
 * mnpStatus for one product, chosen by the customerProductId variable, down to the endDate of an
 * existing export permission. Sets are built innermost first (endDate, permission, status, root),
 * each assigned before the set that nests it. getSelections returns the root.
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

import app.api.model.CustomType;
import app.api.model.CustomerProductQueriesType;
import app.api.model.ExistingExportPermissionType;
import app.api.model.MnpStatusType;

public final class MnpStatusQuery {
    public static final MnpStatusQuery INSTANCE = new MnpStatusQuery();
    private static final List endDateSelections;
    private static final List existingExportSelections;
    private static final List mnpStatusSelections;
    private static final List rootSelections;

    private MnpStatusQuery() {
    }

    static {
        // endDate is non-null, but it is only present when the permission object above it is, and
        // that object is nullable.
        endDateSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "endDate",
                        new CompiledNotNullType(CustomType.Companion.getType()))
                        .build()});
        // existingExportPermission is nullable, so a status with no permission carries only
        // __typename at this level.
        existingExportSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "existingExportPermission",
                        ExistingExportPermissionType.Companion.getType())
                        .selections(endDateSelections)
                        .build()});
        // The argument name and the variable name are both customerProductId. With the variable
        // set to C, the field sent is mnpStatus(customerProductId: C). mnpStatus itself is
        // nullable.
        mnpStatusSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "mnpStatus",
                        MnpStatusType.Companion.getType())
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "customerProductId",
                                new CompiledVariable("customerProductId"))
                                .build()))
                        .selections(existingExportSelections)
                        .build()});
        // The root type comes from CustomerProductQueriesType, not the CustomerProductType that
        // the mutations in this package use.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "customerProduct",
                new CompiledNotNullType(CustomerProductQueriesType.Companion.getType()))
                .selections(mnpStatusSelections)
                .build());
    }

    /**
     * Returns the root list shared by all callers.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
