package app.graphql2;

import java.util.List;

import app.api.model.CustomType;
import app.api.model.CustomerProductQueriesType;
import app.api.model.ExistingExportPermissionType;
import app.api.model.MnpStatusType;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree customerProduct → mnpStatus(customerProductId) → existingExportPermission →
 * endDate.
 */
public final class MnpStatusQuery {
    public static final MnpStatusQuery INSTANCE = new MnpStatusQuery();
    private static final List endDateSelections;
    private static final List existingExportSelections;
    private static final List mnpStatusSelections;
    private static final List rootSelections;

    private MnpStatusQuery() {
    }

    static {
        // endDate is non-null, but only when existingExportPermission itself is present.
        endDateSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "endDate",
                        TypeModifiers.nonNull(CustomType.companion.getType()))
                        .build()});
        // existingExportPermission is nullable, so its absence is a normal result.
        existingExportSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "existingExportPermission",
                        ExistingExportPermissionType.companion.getType())
                        .selections(endDateSelections)
                        .build()});
        mnpStatusSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "mnpStatus",
                        MnpStatusType.companion.getType())
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "customerProductId",
                                new VariableReference("customerProductId"))
                                .build()))
                        .selections(existingExportSelections)
                        .build()});
        // The root type here is CustomerProductQueriesType, not the CustomerProductType used by
        // the other customerProduct roots.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "customerProduct",
                TypeModifiers.nonNull(CustomerProductQueriesType.companion.getType()))
                .selections(mnpStatusSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
