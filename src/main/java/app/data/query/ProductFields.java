/*
 * Builds the fixed GraphQL selection for a customer product record, in Apollo's compiled-field
 * form. The top-level list holds product flags, labels, dates, runtime and image or flyer URLs,
 * and reaches a nested pricing selection through "pricing". Both lists are built once at class
 * initialisation, and getFields returns the top-level one.
 */
package app.data.query;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;

import kotlin.collections.CollectionsKt;


import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerProductPricingRecurringPeriod;
import app.api.model.PricingType;

public final class ProductFields {
    public static final ProductFields INSTANCE = new ProductFields();

    /**
     * Selection for the "pricing" object. The two prices are requested as plain strings, and the
     * recurring period uses an enum type. It must be declared above "fields", which passes it to
     * .selections(...); a forward simple-name reference there would not compile.
     */
    private static final List pricingFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("nonRecurringPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("recurringPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("recurringPeriod", CustomerProductPricingRecurringPeriod.Companion.getEnumType()).build()});

    /**
     * Each entry pairs a response key with its schema type, in declared order; "__typename" and
     * "id" wrap their scalar with CompiledNotNullType, unlike the other fields.
     */
    private static final List fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(),
            new CompiledField.Builder("isSelected", BooleanType.Companion.getSchema()).build(),
            new CompiledField.Builder("isSelectable", BooleanType.Companion.getSchema()).build(),
            new CompiledField.Builder("label", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("additionalInfo", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("isValid", BooleanType.Companion.getSchema()).build(),
            new CompiledField.Builder("marketingName", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("pricing", PricingType.Companion.getType()).selections(pricingFields).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("runtime", CompiledGraphQL.CompiledIntType).build(),
            new CompiledField.Builder("firstDeactivationDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("productFlyerURL", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("productImageURL", CompiledGraphQL.CompiledStringType).build()
    });

    /**
     * Private, so callers go through INSTANCE; the constructor reads none of the lists.
     */
    private ProductFields() {
    }

    public final List<CompiledSelection> getFields() {
        // Returns the one shared top-level list, built during static initialisation; the pricing
        // sub-selection is reached only through it.
        return fields;
    }
}
