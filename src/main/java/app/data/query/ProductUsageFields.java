/*
 * Builds the fixed GraphQL selection for a product's usage and cost breakdown, in Apollo's
 * compiled-field form. The top-level list reaches three nested lists: "period" leads to a date
 * range, "details" to a list of usage entries, and "usedAmounts" to a list of amount pairs. Each
 * usage entry in turn reaches its own date range through "period". All lists are static and built
 * once, in declaration order, and getFields returns only the top-level list.
 */
package app.data.query;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;

import kotlin.collections.CollectionsKt;


import java.util.List;

import app.api.model.AmountType;
import app.api.model.CostUsageBalanceUsageDetail;
import app.api.model.CostUsageUsedAmount;
import app.api.model.CustomType;
import app.api.model.TimePeriod;

public final class ProductUsageFields {
    public static final ProductUsageFields INSTANCE = new ProductUsageFields();

    /**
     * Date range for the top-level "period". It has the same fields as validityFields but is a
     * separate list instance.
     */
    private static final List periodFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()});

    /**
     * Date range for the "period" of each "details" entry. It must stay above usageFields, because
     * a forward simple-name reference in a static initializer does not compile.
     */
    private static final List validityFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()});

    /**
     * Selection for each element of "details". Here usedAmount is an Int, while the two prices are
     * strings. This level has no further "details" list, so the nesting ends here.
     */
    private static final List usageFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("name", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("usageType", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("amountType", AmountType.Companion.getSchema()).build(),
            new CompiledField.Builder("usedAmount", CompiledGraphQL.CompiledIntType).build(),
            new CompiledField.Builder("taxIncludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("taxExcludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("period", TimePeriod.Companion.getSchema()).selections(validityFields).build()});

    /**
     * Selection for each element of "usedAmounts": an amount type paired with an integer amount.
     */
    private static final List usedAmountFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("amountType", AmountType.Companion.getSchema()).build(),
            new CompiledField.Builder("usedAmount", CompiledGraphQL.CompiledIntType).build()});

    /**
     * Top-level selection. Unlike each usage entry, it has no "usedAmount" of its own; amounts
     * come from the "usedAmounts" list and the "details" entries. Both list fields wrap their
     * element in a non-null type inside a list type.
     */
    private static final List detailFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("usageType", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("amountType", AmountType.Companion.getSchema()).build(),
            new CompiledField.Builder("name", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("taxIncludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("taxExcludedPrice", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("period", TimePeriod.Companion.getSchema()).selections(periodFields).build(),
            new CompiledField.Builder("details", new CompiledListType(new CompiledNotNullType(CostUsageBalanceUsageDetail.Companion.getSchema()))).selections(usageFields).build(),
            new CompiledField.Builder("usedAmounts", new CompiledListType(new CompiledNotNullType(CostUsageUsedAmount.Companion.getSchema()))).selections(usedAmountFields).build()
    });

    private ProductUsageFields() {
    }

    public final List<CompiledSelection> getFields() {
        // The same shared list is returned on every call; its nested lists are reached through its
        // .selections(...) entries.
        return detailFields;
    }
}
