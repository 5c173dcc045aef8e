/*
 * Compiled Apollo selections for an operation under the non-null customerProduct field. It calls
 * orderExtension with the extensionProductId variable and reads back the id of the resulting
 * order. The nested sets are built from the innermost, idSelections, outward, each before the set
 * that nests it, and getSelections returns the root list.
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

import app.api.model.AcceptProductExtensionType;
import app.api.model.CustomerProductType;
import app.api.model.OrderType;

public final class CustomerProductOrderExtensionQuery {
    public static final CustomerProductOrderExtensionQuery INSTANCE = new CustomerProductOrderExtensionQuery();
    private static final List idSelections;
    private static final List orderSelections;
    private static final List orderExtensionSelections;
    private static final List rootSelections;

    private CustomerProductOrderExtensionQuery() {
    }

    static {
        // The order's id is non-null, but only when an order object is returned. Both order and
        // orderExtension are nullable, so either level may be null.
        idSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "id",
                        new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                        .build()});
        // Adds a level between orderExtension and order so that each object in the chain carries
        // its own __typename.
        orderSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "order",
                        OrderType.Companion.getType())
                        .selections(idSelections)
                        .build()});
        // extensionProductId is both the argument name and the variable name. A request with
        // extensionProductId set to P sends orderExtension(extensionProductId: P).
        orderExtensionSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "orderExtension",
                        AcceptProductExtensionType.Companion.getType())
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "extensionProductId",
                                new CompiledVariable("extensionProductId"))
                                .build()))
                        .selections(orderSelections)
                        .build()});
        // The root takes no arguments of its own; its selection set is the one built just above.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "customerProduct",
                new CompiledNotNullType(CustomerProductType.Companion.getType()))
                .selections(orderExtensionSelections)
                .build());
    }

    /**
     * Returns the root list shared by every caller.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
