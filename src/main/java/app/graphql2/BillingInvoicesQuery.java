/*
 * Describes the fields read when listing a customer's billing invoices, as an Apollo compiled
 * selection tree rooted at me. The path runs from me, filtered by the customerFilter variable,
 * into a fragment applied only to Individual or Organization objects. From there it goes to
 * billingAccounts picked by the billingAccountId variable, then to the first 24 invoices from
 * offset 0, each with id, total, date and document references, plus paging info. Leaf lists are
 * declared first and each parent passes its child list to selections(), so the static fields must
 * keep that bottom-up order. INSTANCE's getSelections hands out the root list.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.DocumentReferenceType;
import app.api.model.InvoiceConnectionType;
import app.api.model.InvoiceType;
import app.api.model.CustomerInterfaceType;
import app.api.model.PageInfo;

/**
 * Stateless holder; everything below is static and final and is built once when the class
 * initializes.
 */
public final class BillingInvoicesQuery {

    /**
     * Sole instance; reading it initializes the class, which builds all lists below before
     * getSelections can be called on it.
     */
    public static final BillingInvoicesQuery INSTANCE = new BillingInvoicesQuery();

    private BillingInvoicesQuery() {}

    /**
     * Returns the shared root list directly, so all callers see the same tree.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Named attachmentSelections but selects documentReferences items. type, contentType and url
     * are all wrapped in CompiledNotNullType.
     */
    private static final List attachmentSelections =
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
                            "contentType",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "url",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build()
            });

    /**
     * One invoice node. id is a non-null ID, and invoiceDate uses the CustomType scalar and must
     * be present. documentReferences is a nullable list of non-null items, so an invoice may carry
     * null instead of a list, but never a null entry inside one.
     */
    private static final List invoiceSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "taxIncludedTotal",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "invoiceDate",
                            new CompiledNotNullType(CustomType.Companion.getType())
                    ).build(),
                    new CompiledField.Builder(
                            "documentReferences",
                            new CompiledListType(new CompiledNotNullType(DocumentReferenceType.Companion.getType()))
                    ).selections(attachmentSelections).build()
            });

    /**
     * Paging fields of the invoice connection. Only hasNextPage is non-null, so offset, limit and
     * totalCount may come back null and a reader has to treat them as absent.
     */
    private static final List pageInfoSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "offset",
                            CompiledGraphQL.CompiledIntType
                    ).build(),
                    new CompiledField.Builder(
                            "hasNextPage",
                            new CompiledNotNullType(BooleanType.Companion.getSchema())
                    ).build(),
                    new CompiledField.Builder(
                            "limit",
                            CompiledGraphQL.CompiledIntType
                    ).build(),
                    new CompiledField.Builder(
                            "totalCount",
                            CompiledGraphQL.CompiledIntType
                    ).build()
            });

    /**
     * nodes and pageInfo are both wrapped in CompiledNotNullType.
     */
    private static final List invoicesSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "nodes",
                            new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(InvoiceType.Companion.getType())))
                    ).selections(invoiceSelections).build(),
                    new CompiledField.Builder(
                            "pageInfo",
                            new CompiledNotNullType(PageInfo.Companion.getSchema())
                    ).selections(pageInfoSelections).build()
            });

    /**
     * Asks for invoices with literal arguments rather than variables, limit 24 and offset 0. This
     * tree therefore always covers the first page of 24, and a caller cannot page further through
     * it; hasNextPage tells whether more exist. invoices itself is non-null, so a billing account
     * without that connection is not valid data here.
     */
    private static final List billingAccountSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "invoices",
                            new CompiledNotNullType(InvoiceConnectionType.Companion.getType())
                    ).arguments(CollectionsKt.listOf(new CompiledArgument[] {
                            new CompiledArgument.Builder(
                                    "limit",
                                    24
                            ).build(),
                            new CompiledArgument.Builder(
                                    "offset",
                                    0
                            ).build()
                    })).selections(invoicesSelections).build()
            });

    /**
     * billingAccounts takes its id argument from the operation variable named billingAccountId, so
     * renaming either side alone breaks the link. The result is a nullable list of non-null
     * accounts. This list selects no __typename because it forms the body of the Customer
     * fragment, whose parent level already selects it.
     */
    private static final List meSelections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "billingAccounts",
                            new CompiledListType(new CompiledNotNullType(BillingAccount.Companion.getSchema()))
                    ).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                            "id",
                            new CompiledVariable("billingAccountId")
                    ).build())).selections(billingAccountSelections).build()
            );

    /**
     * Mixes a plain field with a fragment, hence the CompiledSelection array. The Customer
     * fragment lists Individual and Organization as possible types, so billingAccounts is read
     * only when me's __typename is one of those two. For any other concrete type, this level
     * yields just __typename.
     */
    private static final List customerSelections =
            CollectionsKt.listOf(new CompiledSelection[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledFragment.Builder(
                            "Customer",
                            CollectionsKt.listOf(new String[] {"Individual", "Organization"})
                    ).selections(meSelections).build()
            });

    /**
     * me is nullable and takes acceptedCustomerFilter from the customerFilter variable, so here
     * the variable name differs from the argument name it feeds.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "me",
                            CustomerInterfaceType.Companion.getType()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                            "acceptedCustomerFilter",
                            new CompiledVariable("customerFilter")
                    ).build())).selections(customerSelections).build()
            );
}
