package app.graphql2;

import java.util.List;

import app.api.model.CustomType;
import app.api.model.IdScalar;
import app.api.model.InvoiceQueriesType;
import app.api.model.ItemizedInvoiceItemType;
import app.api.model.ItemizedInvoiceType;
import app.api.model.StringScalar;
import app.api.model.UsageTypeType;

/**
 * Static selection tree for the invoice query, built bottom-up so each nested list exists before
 * the field that references it.
 */
public final class InvoiceQuery {

    public static final InvoiceQuery INSTANCE = new InvoiceQuery();

    private InvoiceQuery() {}

    /**
     * Returns the shared static root list; every caller sees the same instance, so callers must
     * not modify it.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Per-item usage fields; "target", "targetNetwork" and "startOfUsage" are not wrapped in
     * h1.p_2.b, while the others are.
     */
    private static final List usageSelections =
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
                            "target",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "targetNetwork",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "startOfUsage",
                            CustomType.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "amountType",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "billedAmount",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "taxIncludedPrice",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b()
            });

    /**
     * Usage type fields; all three are wrapped in h1.p_2.b.
     */
    private static final List usageTypeSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "description",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b()
            });

    /**
     * Product group fields. usageList and usageTypes are wrapped as h1.p_2.a around h1.p_2.b, and
     * each item is read with its own sub-selection.
     */
    private static final List invoiceProductSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "invoiceProductGroupId",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "identifierType",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "identifierValue",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "usageList",
                            h1.p_2.a(h1.p_2.b(ItemizedInvoiceItemType.Companion.getType()))
                    ).d(usageSelections).b(),
                    new h1.n_2.a_2(
                            "usageTypes",
                            h1.p_2.a(h1.p_2.b(UsageTypeType.Companion.getType()))
                    ).d(usageTypeSelections).b()
            });

    /**
     * itemizedInvoice takes customerProductId and invoiceId from request variables of the same
     * names, so those variables must be supplied with the request.
     */
    private static final List itemizedInvoiceSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "itemizedInvoice",
                            ItemizedInvoiceType.Companion.getType()
                    ).a(z7.n_2.m(new h1.m_2[] {
                            new h1.m_2.a_2(
                                    "customerProductId",
                                    new h1.v_2("customerProductId")
                            ).a(),
                            new h1.m_2.a_2(
                                    "invoiceId",
                                    new h1.v_2("invoiceId")
                            ).a()
                    })).d(invoiceProductSelections).b()
            });

    /**
     * Root "invoice" field; it reaches the nested lists through itemizedInvoiceSelections.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "invoice",
                            h1.p_2.b(InvoiceQueriesType.Companion.getType())
                    ).d(itemizedInvoiceSelections).b()
            );
}
