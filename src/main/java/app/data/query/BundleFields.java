package app.data.query;

import h1.n_2;
import h1.p_2;

import java.util.List;

import app.api.model.AmountType;
import app.api.model.CostUsageBalanceUsageQuota;
import app.api.model.CustomType;
import app.api.model.FloatType;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;

/**
 * Builds the nested field selection for a bundle; the outer list's "details" field selects its
 * items with offerFields, whose "validFor" in turn uses validityFields.
 */
public final class BundleFields {
    public static final BundleFields INSTANCE = new BundleFields();

    /**
     * Same three fields as validityFields, but only the outer "validFor" in detailFields uses this
     * list; editing one leaves the other level unchanged.
     */
    private static final List periodFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("startDate", CustomType.INSTANCE.getSchema()).b(),
            new n_2.a_2("endDate", CustomType.INSTANCE.getSchema()).b()});

    private static final List validityFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("startDate", CustomType.INSTANCE.getSchema()).b(),
            new n_2.a_2("endDate", CustomType.INSTANCE.getSchema()).b()});

    /**
     * Field set for each item under "details"; it repeats the outer amount fields but has no
     * "details" field of its own, so nesting stops at two levels.
     */
    private static final List offerFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("name", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("validFor", TimePeriod.Companion.getSchema()).d(validityFields).b(),
            new n_2.a_2("amountType", AmountType.Companion.getSchema()).b(),
            new n_2.a_2("initialAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("usedAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("billedAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("remainingAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("transferredAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("usageTypes", p_2.a(p_2.b(StringScalar.INSTANCE.getSchema()))).b()});

    /**
     * "usageTypes" and "details" wrap their element type in p_2.b and then p_2.a, the same
     * two-step wrapping used for both list fields here.
     */
    private static final List detailFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("name", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("validFor", TimePeriod.Companion.getSchema()).d(periodFields).b(),
            new n_2.a_2("amountType", AmountType.Companion.getSchema()).b(),
            new n_2.a_2("initialAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("usedAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("billedAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("remainingAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("transferredAmount", FloatType.Companion.getSchema()).b(),
            new n_2.a_2("usageTypes", p_2.a(p_2.b(StringScalar.INSTANCE.getSchema()))).b(),
            new n_2.a_2("details", p_2.a(p_2.b(CostUsageBalanceUsageQuota.Companion.getSchema()))).d(offerFields).b()
    });

    private BundleFields() {
    }

    /**
     * Returns only the top-level list; the nested lists are reached through the .d(...) calls in
     * it.
     */
    public final List getFields() {
        return detailFields;
    }
}
