/*
 * Compiled Apollo selections for a query that starts at the nullable me field and lists its
 * orders, filtered by the filter variable, with status history, links and, for objects of type
 * MnpExportOrder, mnpDetails. Each static list is one selection set, built inner first: history
 * and link entries, the confirmation set and its mnpDetails wrapper, the order set, the orders
 * field, then the root. getSelections returns the root list from the single INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerInterfaceType;
import app.api.model.MnpDetailsType;
import app.api.model.OrderHistoryItem;
import app.api.model.OrderLinks;
import app.api.model.OrderSummary;
import app.api.model.OrderTag;

public final class MnpOrdersQuery {
    /**
     * The only instance; the private constructor prevents others, and all selection data is
     * static.
     */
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
        // Each history entry requires a status string and a timestamp of the custom scalar type;
        // neither may be null.
        statusSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "status",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "timestamp",
                        new CompiledNotNullType(CustomType.Companion.getType()))
                        .build()});
        // Links carry a non-null title and url; the list that holds them is declared in the order
        // set below.
        linksSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "title",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "url",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build()});
        // confirmed is non-null, while until may be null even when confirmed is present.
        confirmedSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "confirmed",
                        new CompiledNotNullType(BooleanType.Companion.getSchema()))
                        .build(),
                        new CompiledField.Builder(
                "until",
                        CustomType.Companion.getType())
                        .build()});
        // A one-field set built separately so the fragment below can take it as its selection set;
        // mnpDetails itself is nullable.
        mnpDetailsSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                "mnpDetails",
                        MnpDetailsType.Companion.getType())
                        .selections(confirmedSelections)
                        .build());
        // Declared as CompiledSelection[] because it mixes fields with a fragment. The fields
        // apply to every order. The fragment has MnpExportOrder as both its type condition and its
        // only possible type, so it adds mnpDetails only when __typename is MnpExportOrder. For
        // example, an order of another type returns id, status, history and the rest, but no
        // mnpDetails. created is non-null while updated may be null, and tags is a nullable list
        // of non-null entries.
        exportOrderSelections = CollectionsKt.listOf(
                new CompiledSelection[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "id",
                        new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                        .build(),
                        new CompiledField.Builder(
                "name",
                        CompiledGraphQL.CompiledStringType)
                        .build(),
                        new CompiledField.Builder(
                "status",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "tags",
                        new CompiledListType(new CompiledNotNullType(OrderTag.Companion.getSchema())))
                        .build(),
                        new CompiledField.Builder(
                "contacttype",
                        CompiledGraphQL.CompiledStringType)
                        .build(),
                        new CompiledField.Builder(
                "created",
                        new CompiledNotNullType(CustomType.Companion.getType()))
                        .build(),
                        new CompiledField.Builder(
                "updated",
                        CustomType.Companion.getType())
                        .build(),
                        new CompiledField.Builder(
                "history",
                        new CompiledListType(new CompiledNotNullType(OrderHistoryItem.Companion.getSchema())))
                        .selections(statusSelections)
                        .build(),
                        new CompiledField.Builder(
                "links",
                        new CompiledListType(new CompiledNotNullType(OrderLinks.Companion.getSchema())))
                        .selections(linksSelections)
                        .build(),
                        new CompiledFragment.Builder(
                "MnpExportOrder",
                                CollectionsKt.listOf("MnpExportOrder"))
                                .selections(mnpDetailsSelections)
                                .build()});
        // The orders field takes its filter argument from the variable named filter; the list may
        // be null but holds no null entries. id here is the non-null id of the object returned at
        // me.
        ordersSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "id",
                        new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                        .build(),
                        new CompiledField.Builder(
                "orders",
                        new CompiledListType(new CompiledNotNullType(OrderSummary.Companion.getSchema())))
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "filter",
                                new CompiledVariable("filter"))
                                .build()))
                        .selections(exportOrderSelections)
                        .build()});
        // me takes no arguments here and is nullable, so the whole result may be null.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "me",
                CustomerInterfaceType.Companion.getType())
                .selections(ordersSelections)
                .build());
    }

    /**
     * Returns the shared root list, built once in the static initializer.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
