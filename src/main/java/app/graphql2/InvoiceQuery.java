/*
 * Describes the fields read for an itemized invoice, as an Apollo compiled selection tree. The
 * path runs from the non-null invoice root to itemizedInvoice, picked by the customerProductId and
 * invoiceId variables, and then to the product groups it returns. Each group has identifiers, a
 * list of usage items and a list of usage types. Every nested level selects __typename first, and
 * each list is declared after the lists it nests, because a parent hands its child list to
 * selections() during class initialization. INSTANCE's getSelections returns the root.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.CustomType;
import app.api.model.InvoiceQueriesType;
import app.api.model.ItemizedInvoiceItemType;
import app.api.model.ItemizedInvoiceType;
import app.api.model.UsageTypeType;

/**
 * Stateless holder; all lists are static and final and are built once when the class initializes.
 */
public final class InvoiceQuery {

    /**
     * Reading INSTANCE initializes the class, so the full tree exists before getSelections can be
     * called.
     */
    public static final InvoiceQuery INSTANCE = new InvoiceQuery();

    private InvoiceQuery() {}

    /**
     * Returns the shared root list without copying it; it holds one CompiledField, for invoice.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Per-item usage fields; "target", "targetNetwork" and "startOfUsage" are not wrapped in
     * CompiledNotNullType, while the others are.
     */
    private static final List usageSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "type",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "target",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "targetNetwork",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "startOfUsage",
                            CustomType.Companion.getType()
                    ).build(),
                    new CompiledField.Builder(
                            "amountType",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "billedAmount",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "taxIncludedPrice",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build()
            });

    /**
     * Usage type fields; all three are wrapped in CompiledNotNullType.
     */
    private static final List usageTypeSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "description",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build()
            });

    /**
     * Product group fields. usageList and usageTypes are wrapped as CompiledListType around CompiledNotNullType, and
     * each item is read with its own sub-selection.
     */
    private static final List invoiceProductSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "invoiceProductGroupId",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "identifierType",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "identifierValue",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "usageList",
                            new CompiledListType(new CompiledNotNullType(ItemizedInvoiceItemType.Companion.getType()))
                    ).selections(usageSelections).build(),
                    new CompiledField.Builder(
                            "usageTypes",
                            new CompiledListType(new CompiledNotNullType(UsageTypeType.Companion.getType()))
                    ).selections(usageTypeSelections).build()
            });

    /**
     * itemizedInvoice takes both arguments from variables named like the arguments, so one tree
     * serves any pair of ids given at run time. Its result carries no CompiledNotNullType, so null
     * is valid data here, and invoiceProductSelections then has nothing to apply to. It must stay
     * below invoiceProductSelections, since Java rejects a simple-name reference to a static field
     * declared further down.
     */
    private static final List itemizedInvoiceSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "itemizedInvoice",
                            ItemizedInvoiceType.Companion.getType()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument[] {
                            new CompiledArgument.Builder(
                                    "customerProductId",
                                    new CompiledVariable("customerProductId")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "invoiceId",
                                    new CompiledVariable("invoiceId")
                            ).build()
                    })).selections(invoiceProductSelections).build()
            });

    /**
     * The invoice root is wrapped in CompiledNotNullType, unlike the me roots of the account,
     * billing and inbox queries; the whole tree hangs from this one field.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "invoice",
                            new CompiledNotNullType(InvoiceQueriesType.Companion.getType())
                    ).selections(itemizedInvoiceSelections).build()
            );
}
