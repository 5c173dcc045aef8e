package app.data.query;

import h1.n_2;
import h1.p_2;

import java.util.List;

import app.api.model.AmountType;
import app.api.model.CostUsageBalanceUsageDetail;
import app.api.model.CostUsageUsedAmount;
import app.api.model.CustomType;
import app.api.model.IntScalar;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;

/**
 * Field selection for product usage, three levels deep: the outer record, then "details" entries
 * via usageFields, plus "usedAmounts" entries via usedAmountFields.
 */
public final class ProductUsageFields {
    public static final ProductUsageFields INSTANCE = new ProductUsageFields();

    /**
     * Serves the outer "period" field; validityFields has the same fields but serves "period"
     * inside each "details" entry, so changing one affects only that level.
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
     * Each "details" entry carries its own period and prices, so the two levels can report prices
     * for different periods.
     */
    private static final List usageFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("name", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("usageType", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("amountType", AmountType.Companion.getSchema()).b(),
            new n_2.a_2("usedAmount", IntScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("taxIncludedPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("taxExcludedPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("period", TimePeriod.Companion.getSchema()).d(validityFields).b()});

    /**
     * Just an amount type and an integer amount per entry of "usedAmounts".
     */
    private static final List usedAmountFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("amountType", AmountType.Companion.getSchema()).b(),
            new n_2.a_2("usedAmount", IntScalar.INSTANCE.getSchema()).b()});

    /**
     * Top-level selection; "usedAmount" is read as IntScalar here and in usageFields.
     */
    private static final List detailFields = z7.n_2.m(new n_2[]{
            new n_2.a_2("__typename", p_2.b(StringScalar.INSTANCE.getSchema())).b(),
            new n_2.a_2("usageType", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("amountType", AmountType.Companion.getSchema()).b(),
            new n_2.a_2("name", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("taxIncludedPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("taxExcludedPrice", StringScalar.INSTANCE.getSchema()).b(),
            new n_2.a_2("period", TimePeriod.Companion.getSchema()).d(periodFields).b(),
            new n_2.a_2("details", p_2.a(p_2.b(CostUsageBalanceUsageDetail.Companion.getSchema()))).d(usageFields).b(),
            new n_2.a_2("usedAmounts", p_2.a(p_2.b(CostUsageUsedAmount.Companion.getSchema()))).d(usedAmountFields).b()
    });

    private ProductUsageFields() {
    }

    /**
     * Returns the shared static list that callers get.
     */
    public final List getFields() {
        return detailFields;
    }
}
