package app.graphql2;

import java.util.List;

import app.api.model.StringScalar;
import app.api.model.ValidationType;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree validation → cities and streets, both looked up by postal code.
 */
public final class AddressValidationQuery {
    public static final AddressValidationQuery INSTANCE = new AddressValidationQuery();
    private static final List addressSelections;
    private static final List rootSelections;

    private AddressValidationQuery() {
    }

    static {
        // cities and streets both read the one variable postalCode, so the two always use the same
        // code.
        addressSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "cities",
                        TypeModifiers.list(TypeModifiers.nonNull(StringScalar.companion.getType())))
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "forPostalCode",
                                new VariableReference("postalCode"))
                                .build()))
                        .build(),
                        new FieldDefinition.Builder(
                "streets",
                        TypeModifiers.list(TypeModifiers.nonNull(StringScalar.companion.getType())))
                        .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "forPostalCode",
                                new VariableReference("postalCode"))
                                .build()))
                        .build()});
        // validation is non-null and takes no arguments.
        rootSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "validation",
                TypeModifiers.nonNull(ValidationType.companion.getType()))
                .selections(addressSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
