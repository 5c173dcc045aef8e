package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerInterfaceType;
import app.api.model.IdScalar;
import app.api.model.MnpDetailsType;
import app.api.model.OrderHistoryItem;
import app.api.model.OrderLinks;
import app.api.model.OrderSummary;
import app.api.model.OrderTag;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.FragmentDefinition;
import app.graphql.api.Selection;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree me → orders(filter) → order summary fields, with mnpDetails added only for
 * MnpExportOrder results.
 */
public final class MnpOrdersQuery {
    public static final MnpOrdersQuery INSTANCE = new MnpOrdersQuery();
    private static final List statusSelections;
    private static final List linksSelections;
    private static final List confirmedSelections;
    private static final List mnpDetailsSelections;
    private static final List exportOrderSelections;
    private static final List ordersSelections;
    private static final List rootSelections;

    private MnpOrdersQuery() {
    }

    static {
        // One entry of an order's history, where every field is non-null.
        statusSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "status",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "timestamp",
                        TypeModifiers.nonNull(CustomType.companion.getType()))
                        .build()});
        // Order links, where title and url are both required.
        linksSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "title",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "url",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build()});
        // confirmed is non-null; until is nullable.
        confirmedSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "confirmed",
                        TypeModifiers.nonNull(BooleanType.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "until",
                        CustomType.companion.getType())
                        .build()});
        // This list has no __typename of its own; the enclosing order selection already requests
        // it.
        mnpDetailsSelections = CollectionUtils.singletonList(
                new FieldDefinition.Builder(
                "mnpDetails",
                        MnpDetailsType.companion.getType())
                        .selections(confirmedSelections)
                        .build());
        // Built as Selection[] because it mixes fields with the MnpExportOrder fragment.
        exportOrderSelections = CollectionUtils.listOf(
                new Selection[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "id",
                        TypeModifiers.nonNull(IdScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "name",
                        StringScalar.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "status",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "tags",
                        TypeModifiers.list(TypeModifiers.nonNull(OrderTag.companion.getType())))
                        .build(),
                        new FieldDefinition.Builder(
                "contacttype",
                        StringScalar.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "created",
                        TypeModifiers.nonNull(CustomType.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "updated",
                        CustomType.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "history",
                        TypeModifiers.list(TypeModifiers.nonNull(OrderHistoryItem.companion.getType())))
                        .selections(statusSelections)
                        .build(),
                        new FieldDefinition.Builder(
                "links",
                        TypeModifiers.list(TypeModifiers.nonNull(OrderLinks.companion.getType())))
                        .selections(linksSelections)
                        .build(),
                        new FragmentDefinition.Builder(
                "MnpExportOrder",
                                CollectionUtils.singletonList("MnpExportOrder"))
                                .selections(mnpDetailsSelections)
                                .build()});
        // id is selected next to orders so the customer object can be identified in the result.
        ordersSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "id",
                        TypeModifiers.nonNull(IdScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "orders",
                        TypeModifiers.list(TypeModifiers.nonNull(OrderSummary.companion.getType())))
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "filter",
                                new VariableReference("filter"))
                                .build()))
                        .selections(exportOrderSelections)
                        .build()});
        // me is nullable and takes no arguments here.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "me",
                CustomerInterfaceType.companion.getType())
                .selections(ordersSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
