package app.data.query;

import h1.n_2;
import h1.p_2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.CustomerProductPricingRecurringPeriod;
import app.api.model.IdScalar;
import app.api.model.IntScalar;
import app.api.model.PricingType;
import app.api.model.StringScalar;

/**
 * Holds the field selection for a product object as a single shared instance; the constructor is
 * private, so INSTANCE is the only way to reach the list.
 */
public final class ProductFields {
    public static final ProductFields INSTANCE = new ProductFields();

    /**
     * Nested selection used only by the "pricing" field below; a field added here is requested
     * inside pricing, not on the product itself.
     */
    private static final List pricingFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("nonRecurringPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("recurringPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("recurringPeriod", CustomerProductPricingRecurringPeriod.Companion.getSchema()).b()});

    /**
     * Each entry pairs a response key with its schema type, in declared order; "__typename" and
     * "id" wrap their scalar with p_2.b, unlike the other fields.
     */
    private static final List fields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("id", p_2.b(IdScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("isSelected", BooleanType.Companion.getSchema()).b(),
            new n_2.a_2("isSelectable", BooleanType.Companion.getSchema()).b(),
            new n_2.a_2("label", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("additionalInfo", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("isValid", BooleanType.Companion.getSchema()).b(),
            new n_2.a_2("marketingName", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("pricing", PricingType.Companion.getType()).d(pricingFields).b(),
            new n_2.a_2("startDate", CustomType.INSTANCE.getSchema()).b(),
            new n_2.a_2("endDate", CustomType.INSTANCE.getSchema()).b(),
            new n_2.a_2("runtime", IntScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("firstDeactivationDate", CustomType.INSTANCE.getSchema()).b(),
            new n_2.a_2("productFlyerURL", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("productImageURL", StringScalar.INSTANCE.getSchema()).b()
    });

    private ProductFields() {
    }

    /**
     * Returns the shared static list itself, so every caller sees the same instance.
     */
    public final List getFields() {
        return fields;
    }
}
