package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ChangeCommunicationTypeResult;
import app.api.model.CustomerType;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;
import app.tuples.Tuples;

/**
 * Selection tree customer → changeCommunicationPreference(input) → ok.
 */
public final class CommunicationPreferenceMutation {
    public static final CommunicationPreferenceMutation INSTANCE = new CommunicationPreferenceMutation();
    private static final List okSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private CommunicationPreferenceMutation() {
    }

    static {
        // ok is non-null, but the result holding it may be null.
        okSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "ok",
                        TypeModifiers.nonNull(BooleanType.companion.getType()))
                        .build()});
        mutationSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "changeCommunicationPreference",
                        ChangeCommunicationTypeResult.companion.getType())
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "input",
                                MapUtils.singletonMap(Tuples.pair(
                                "communicationType",
                                        new VariableReference("communicationType"))))
                                .build()))
                        .selections(okSelections)
                        .build()});
        // customer is non-null and takes no arguments.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "customer",
                TypeModifiers.nonNull(CustomerType.companion.getType()))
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
