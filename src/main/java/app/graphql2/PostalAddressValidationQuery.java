/*
 * Describes a postal address check as an Apollo compiled selection tree. The non-null validation
 * root holds validatePostalAddress, which takes city, house number, postal code and street from
 * variables and returns only a valid flag. The result list is built before the field that nests
 * it, and INSTANCE's getSelections returns the root.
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

import app.api.model.AddressValidationResultType;
import app.api.model.BooleanType;
import app.api.model.ValidationType;

public final class PostalAddressValidationQuery {

    /**
     * Reading INSTANCE initializes the class, so both lists exist before getSelections is called.
     */
    public static final PostalAddressValidationQuery INSTANCE = new PostalAddressValidationQuery();

    private PostalAddressValidationQuery() {}

    /**
     * Returns the shared root list itself, one CompiledField for validation.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Only the "valid" flag is read from the result, wrapped in CompiledNotNullType.
     */
    private static final List validationResultSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "valid",
                            new CompiledNotNullType(BooleanType.Companion.getSchema())
                    ).build()
            });

    /**
     * All four arguments come from variables that share the argument names, listed as city,
     * houseNumber, postalCode and street. Those variable names must match the ones the operation
     * is run with. The result carries no CompiledNotNullType, so a null validatePostalAddress is
     * valid data, and the required valid flag is read only when a result exists.
     */
    private static final List validationSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "validatePostalAddress",
                            AddressValidationResultType.Companion.getType()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument[] {
                            new CompiledArgument.Builder(
                                    "city",
                                    new CompiledVariable("city")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "houseNumber",
                                    new CompiledVariable("houseNumber")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "postalCode",
                                    new CompiledVariable("postalCode")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "street",
                                    new CompiledVariable("street")
                            ).build()
                    })).selections(validationResultSelections).build()
            });

    /**
     * Root "validation" field wrapped in CompiledNotNullType.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "validation",
                            new CompiledNotNullType(ValidationType.Companion.getType())
                    ).selections(validationSelections).build()
            );
}
