package app.graphql2;

import java.util.List;

import app.api.model.AcceptProductExtensionType;
import app.api.model.CustomerProductType;
import app.api.model.IdScalar;
import app.api.model.OrderType;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree customerProduct → orderExtension(extensionProductId) → order → id. It is
 * stateless, and INSTANCE shares lists that are built once.
 */
public final class CustomerProductOrderExtensionQuery {
    public static final CustomerProductOrderExtensionQuery INSTANCE = new CustomerProductOrderExtensionQuery();
    private static final List idSelections;
    private static final List orderSelections;
    private static final List orderExtensionSelections;
    private static final List rootSelections;

    private CustomerProductOrderExtensionQuery() {
    }

    static {
        // Inner lists are assigned before the lists that nest them; a blank final cannot be read
        // before it is assigned.
        idSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "id",
                        TypeModifiers.nonNull(IdScalar.companion.getType()))
                        .build()});
        // order is nullable, so the result can end at orderExtension with no order data.
        orderSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "order",
                        OrderType.companion.getType())
                        .selections(idSelections)
                        .build()});
        orderExtensionSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "orderExtension",
                        AcceptProductExtensionType.companion.getType())
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "extensionProductId",
                                new VariableReference("extensionProductId"))
                                .build()))
                        .selections(orderSelections)
                        .build()});
        // Only customerProduct is non-null; orderExtension below it may come back null.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "customerProduct",
                TypeModifiers.nonNull(CustomerProductType.companion.getType()))
                .selections(orderExtensionSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
