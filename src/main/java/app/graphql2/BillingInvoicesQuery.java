package app.graphql2;

import java.util.List;

import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.DocumentReferenceType;
import app.api.model.IdScalar;
import app.api.model.IntScalar;
import app.api.model.InvoiceConnectionType;
import app.api.model.InvoiceType;
import app.api.model.MeType;
import app.api.model.PageInfo;
import app.api.model.StringScalar;

/**
 * Static selection tree for the invoices of one billing account. The page is fixed in the
 * selection and is not set by variables.
 */
public final class BillingInvoicesQuery {

    public static final BillingInvoicesQuery INSTANCE = new BillingInvoicesQuery();

    private BillingInvoicesQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Named attachmentSelections but selects documentReferences items. type, contentType and url
     * are all wrapped in h1.p_2.b.
     */
    private static final List attachmentSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "type",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "contentType",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "url",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b()
            });

    /**
     * All invoice scalars here are wrapped, including invoiceDate as CustomType.
     */
    private static final List invoiceSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "taxIncludedTotal",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "invoiceDate",
                            h1.p_2.b(CustomType.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "documentReferences",
                            h1.p_2.a(h1.p_2.b(DocumentReferenceType.Companion.getType()))
                    ).d(attachmentSelections).b()
            });

    /**
     * offset and limit are read back alongside hasNextPage and totalCount.
     */
    private static final List pageInfoSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "offset",
                            IntScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "hasNextPage",
                            h1.p_2.b(BooleanType.Companion.getSchema())
                    ).b(),
                    new h1.n_2.a_2(
                            "limit",
                            IntScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "totalCount",
                            IntScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * nodes and pageInfo are both wrapped in h1.p_2.b.
     */
    private static final List invoicesSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "nodes",
                            h1.p_2.b(h1.p_2.a(h1.p_2.b(InvoiceType.Companion.getType())))
                    ).d(invoiceSelections).b(),
                    new h1.n_2.a_2(
                            "pageInfo",
                            h1.p_2.b(PageInfo.Companion.getSchema())
                    ).d(pageInfoSelections).b()
            });

    /**
     * Fixed page of 24 invoices starting at offset 0. Invoices after the 24th are never requested,
     * whatever hasNextPage reports.
     */
    private static final List billingAccountSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "invoices",
                            h1.p_2.b(InvoiceConnectionType.Companion.getType())
                    ).a(z7.n_2.m(new h1.m_2[] {
                            new h1.m_2.a_2(
                                    "limit",
                                    24
                            ).a(),
                            new h1.m_2.a_2(
                                    "offset",
                                    0
                            ).a()
                    })).d(invoicesSelections).b()
            });

    /**
     * billingAccounts takes the "billingAccountId" variable as its "id" argument. The argument
     * name and the variable name differ, so renaming one does not rename the other.
     */
    private static final List meSelections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "billingAccounts",
                            h1.p_2.a(h1.p_2.b(BillingAccount.Companion.getSchema()))
                    ).a(z7.n_2.d(new h1.m_2.a_2(
                            "id",
                            new h1.v_2("billingAccountId")
                    ).a())).d(billingAccountSelections).b()
            );

    /**
     * The entry matches "Individual" or "Organization", so billing accounts are selected only for
     * those two types.
     */
    private static final List customerSelections =
            z7.n_2.m(new h1.t_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.o_2.a_2(
                            "Customer",
                            z7.n_2.m(new String[] {"Individual", "Organization"})
                    ).b(meSelections).a()
            });

    /**
     * "me" takes the "customerFilter" variable as "acceptedCustomerFilter"; the argument and
     * variable names differ.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "me",
                            MeType.Companion.getType()
                    ).a(z7.n_2.d(new h1.m_2.a_2(
                            "acceptedCustomerFilter",
                            new h1.v_2("customerFilter")
                    ).a())).d(customerSelections).b()
            );
}
