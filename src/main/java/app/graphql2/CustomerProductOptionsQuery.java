package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerProductOptionType;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.CustomerProductPricingRecurringPeriod;
import app.api.model.CustomerProductType;
import app.api.model.IdScalar;
import app.api.model.IntScalar;
import app.api.model.PricingType;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.FieldDefinition.Builder;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;
import app.tuples.Tuples;

/**
 * Selection tree customerProduct → initOptionChangeCart(input) → groups → options → pricing.
 */
public final class CustomerProductOptionsQuery {

    public static final CustomerProductOptionsQuery INSTANCE = new CustomerProductOptionsQuery();
    private static final List pricingSelections;
    private static final List optionSelections;
    private static final List groupSelections;
    private static final List optionChangeSelections;
    private static final List mutationSelections;
    private static final List rootSelections;

    private CustomerProductOptionsQuery() {}

    static {
        // Prices are requested as strings; every pricing field is nullable.
        pricingSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "nonRecurringPrice",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "recurringPrice",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "recurringPeriod",
                CustomerProductPricingRecurringPeriod.companion.getType())
                .build()});
        // Only __typename and id are non-null, so all other option fields need null handling.
        optionSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "id",
                TypeModifiers.nonNull(IdScalar.companion.getType()))
                .build(),
                new Builder(
                "isSelected",
                BooleanType.companion.getType())
                .build(),
                new Builder(
                "isSelectable",
                BooleanType.companion.getType())
                .build(),
                new Builder(
                "label",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "additionalInfo",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "isValid",
                BooleanType.companion.getType())
                .build(),
                new Builder(
                "marketingName",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "pricing",
                PricingType.companion.getType())
                .selections(pricingSelections)
                .build(),
                new Builder(
                "startDate",
                CustomType.companion.getType())
                .build(),
                new Builder(
                "endDate",
                CustomType.companion.getType())
                .build(),
                new Builder("runtime", IntScalar.companion.getType())
                .build(),
                new Builder(
                "firstDeactivationDate",
                CustomType.companion.getType())
                .build(),
                new Builder(
                "productFlyerURL",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "productImageURL",
                StringScalar.companion.getType())
                .build()});
        // options is a nullable list of non-null options.
        groupSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "label",
                StringScalar.companion.getType())
                .build(),
                new Builder(
                "options",
                TypeModifiers.list(TypeModifiers.nonNull(CustomerProductOptionType.companion.getType())))
                .selections(optionSelections)
                .build()});
        // groups is a non-null list of non-null groups, but each group's options may be null.
        optionChangeSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "optionsChangeId",
                TypeModifiers.nonNull(IdScalar.companion.getType()))
                .build(),
                new Builder(
                "groups",
                TypeModifiers.nonNull(TypeModifiers.list(TypeModifiers.nonNull(CustomerProductOptionsGroupType.companion.getType()))))
                .selections(groupSelections)
                .build()});
        // initOptionChangeCart is nullable, so the whole cart result can be absent.
        mutationSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "initOptionChangeCart",
                CustomerProductOptionsResultType.companion.getType())
                .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "input",
                MapUtils.mapOf(Tuples.pair(
                "customerProductId",
                new VariableReference("id")),
                Tuples.pair(
                "filteredByOptionGroups",
                CollectionUtils.singletonList("DATA"))))
                .build()))
                .selections(optionChangeSelections)
                .build()});
        // The root field is non-null and takes no arguments; the product id goes in through the
        // nested input.
        rootSelections = CollectionUtils.singletonList(new Builder(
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
