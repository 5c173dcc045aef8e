/*
 * Compiled Apollo selections for an operation under the non-null customerProduct field. It calls
 * initOptionChangeCart and reads an options change id plus groups of product options with their
 * pricing and dates. The static initializer builds the sets from the deepest outward: pricing,
 * option, group, change result, mutation field, root. Each is assigned before the set that nests
 * it, since Java rejects reading a blank final static field by its simple name before assignment.
 * getSelections returns the root set.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerProductOption;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.CustomerProductPricingRecurringPeriod;
import app.api.model.CustomerProductType;
import app.api.model.PricingType;

public final class CustomerProductOptionsQuery {

    /**
     * The only instance; the private constructor prevents others, and all selection data is
     * static.
     */
    public static final CustomerProductOptionsQuery INSTANCE = new CustomerProductOptionsQuery();
    private static final List pricingSelections;
    private static final List optionSelections;
    private static final List groupSelections;
    private static final List optionChangeSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private CustomerProductOptionsQuery() {}

    static {
        // Prices are nullable strings rather than numbers, and recurringPeriod uses the type
        // returned by getEnumType. No field in this set has a sub-selection.
        pricingSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "nonRecurringPrice",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "recurringPrice",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "recurringPeriod",
                CustomerProductPricingRecurringPeriod.Companion.getEnumType())
                .build()});
        // Every field after id is nullable, so an option may come back with only __typename and
        // id. pricing is the one field here with its own selection set. The date fields use the
        // custom scalar type, and runtime is an Int.
        optionSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "id",
                new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(),
                new CompiledField.Builder(
                "isSelected",
                BooleanType.Companion.getSchema())
                .build(),
                new CompiledField.Builder(
                "isSelectable",
                BooleanType.Companion.getSchema())
                .build(),
                new CompiledField.Builder(
                "label",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "additionalInfo",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "isValid",
                BooleanType.Companion.getSchema())
                .build(),
                new CompiledField.Builder(
                "marketingName",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "pricing",
                PricingType.Companion.getType())
                .selections(pricingSelections)
                .build(),
                new CompiledField.Builder(
                "startDate",
                CustomType.Companion.getType())
                .build(),
                new CompiledField.Builder(
                "endDate",
                CustomType.Companion.getType())
                .build(),
                new CompiledField.Builder("runtime", CompiledGraphQL.CompiledIntType)
                .build(),
                new CompiledField.Builder(
                "firstDeactivationDate",
                CustomType.Companion.getType())
                .build(),
                new CompiledField.Builder(
                "productFlyerURL",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "productImageURL",
                CompiledGraphQL.CompiledStringType)
                .build()});
        // options is a nullable list of non-null options: the list itself may be null, but a
        // present list holds no null entries.
        groupSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "label",
                CompiledGraphQL.CompiledStringType)
                .build(),
                new CompiledField.Builder(
                "options",
                new CompiledListType(new CompiledNotNullType(CustomerProductOption.Companion.getType())))
                .selections(optionSelections)
                .build()});
        // groups is wrapped in CompiledNotNullType both inside and outside the list, so unlike
        // options neither the list nor any entry may be null. optionsChangeId is a non-null ID.
        optionChangeSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "optionsChangeId",
                new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(),
                new CompiledField.Builder(
                "groups",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CustomerProductOptionsGroupType.Companion.getType()))))
                .selections(groupSelections)
                .build()});
        // The input object mixes a variable and a constant. customerProductId is bound to the
        // variable named id, while filteredByOptionGroups is the fixed one-element list ["DATA"].
        // For example, with id set to X, the argument becomes input: {customerProductId: X,
        // filteredByOptionGroups: ["DATA"]}. Changing that filter means editing this literal,
        // since no variable feeds it. The result type is nullable.
        mutationSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "initOptionChangeCart",
                CustomerProductOptionsResultType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "input",
                MapsKt.mapOf(TuplesKt.to(
                "customerProductId",
                new CompiledVariable("id")),
                TuplesKt.to(
                "filteredByOptionGroups",
                CollectionsKt.listOf("DATA"))))
                .build()))
                .selections(optionChangeSelections)
                .build()});
        // The root customerProduct field is non-null and takes no arguments; the product is chosen
        // only through the id variable inside initOptionChangeCart.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "customerProduct",
                new CompiledNotNullType(CustomerProductType.Companion.getType()))
                .selections(mutationSelections)
                .build());
    }

    /**
     * Returns the root list built once in the static initializer; every call gives the same
     * instance.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
