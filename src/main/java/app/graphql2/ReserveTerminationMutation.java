package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerProductType;
import app.api.model.IdScalar;
import app.api.model.ResponseReserveTermination;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree customerProduct → reserveTermination(input) → ok, orderId.
 */
public final class ReserveTerminationMutation {
    public static final ReserveTerminationMutation INSTANCE = new ReserveTerminationMutation();
    private static final List resultSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private ReserveTerminationMutation() {
    }

    static {
        // ok is non-null; orderId is nullable, so a result can carry ok without an order id.
        resultSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "ok",
                        TypeModifiers.nonNull(BooleanType.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "orderId",
                        IdScalar.companion.getType())
                        .build()});
        // reserveTermination is nullable, so the whole result may be absent.
        mutationSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "reserveTermination",
                        ResponseReserveTermination.companion.getType())
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "input",
                                new VariableReference("input"))
                                .build()))
                        .selections(resultSelections)
                        .build()});
        // customerProduct is non-null and takes no arguments.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "customerProduct",
                TypeModifiers.nonNull(CustomerProductType.companion.getType()))
                .selections(mutationSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
