/*
 * Builds a fixed GraphQL selection tree for Apollo's compiled-field API, describing which fields
 * to request for a balance entry and its nested entries. Four static lists nest through
 * .selections(...) calls: the top-level list reaches a period list through "validFor" and an entry
 * list through "details", and the entry list reaches its own period list through its "validFor".
 * The lists are built once, when the class is initialised, and getFields hands out only the top of
 * the tree. Every list starts with a non-null "__typename" string.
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
import app.api.model.CostUsageBalanceUsageQuota;
import app.api.model.CustomType;
import app.api.model.FloatType;
import app.api.model.TimePeriod;

public final class BundleFields {
    /**
     * Created before the lists in textual order, which is harmless because the private constructor
     * reads none of them.
     */
    public static final BundleFields INSTANCE = new BundleFields();

    /**
     * Selection for the top-level "validFor" object, holding its start and end dates. It has the
     * same three fields as validityFields but is a separate list.
     */
    private static final List periodFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()});

    /**
     * Selection for "validFor" inside each "details" entry. It must be declared above offerFields,
     * because using a static field by its simple name in an initializer above its declaration is
     * an illegal forward reference.
     */
    private static final List validityFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(),
            new CompiledField.Builder("endDate", CustomType.Companion.getType()).build()});

    /**
     * Selection for each element of the top-level "details" list. It repeats the top-level scalar
     * fields, with amounts typed as FloatType, but has no "details" field of its own, so the tree
     * stops two levels deep.
     */
    private static final List offerFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("name", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema()).selections(validityFields).build(),
            new CompiledField.Builder("amountType", AmountType.Companion.getSchema()).build(),
            new CompiledField.Builder("initialAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("usedAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("billedAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("remainingAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("transferredAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("usageTypes", new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});

    /**
     * "usageTypes" and "details" wrap their element type in CompiledNotNullType and then CompiledListType, the same
     * two-step wrapping used for both list fields here.
     */
    private static final List detailFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("name", CompiledGraphQL.CompiledStringType).build(),
            new CompiledField.Builder("validFor", TimePeriod.Companion.getSchema()).selections(periodFields).build(),
            new CompiledField.Builder("amountType", AmountType.Companion.getSchema()).build(),
            new CompiledField.Builder("initialAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("usedAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("billedAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("remainingAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("transferredAmount", FloatType.Companion.getSchema()).build(),
            new CompiledField.Builder("usageTypes", new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(),
            new CompiledField.Builder("details", new CompiledListType(new CompiledNotNullType(CostUsageBalanceUsageQuota.Companion.getSchema()))).selections(offerFields).build()
    });

    /**
     * Private, so INSTANCE is the only instance, and it holds no state of its own.
     */
    private BundleFields() {
    }

    /**
     * Returns only the top-level list; the nested lists are reached through the .selections(...) calls in
     * it.
     */
    public final List<CompiledSelection> getFields() {
        // The same list object is returned on every call, because it is built once during static
        // initialisation.
        return detailFields;
    }
}
