package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.DateScalar;
import app.api.model.DocumentConnectionType;
import app.api.model.DocumentType;
import app.api.model.IdScalar;
import app.api.model.InboxType;
import app.api.model.IntScalar;
import app.api.model.MeType;
import app.api.model.PageInfo;
import app.api.model.StringScalar;

/**
 * Static selection tree for the inbox of the current user, with limit and offset paging.
 */
public final class InboxQuery {

    public static final InboxQuery INSTANCE = new InboxQuery();

    private InboxQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Document fields. date, subject, readDate and size are unwrapped; id and url are wrapped in
     * h1.p_2.b.
     */
    private static final List documentSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "date",
                            DateScalar.Companion.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "subject",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "readDate",
                            DateScalar.Companion.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "size",
                            IntScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "url",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b()
            });

    /**
     * Paging metadata. totalCount is unwrapped, hasNextPage is wrapped.
     */
    private static final List pageInfoSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "totalCount",
                            IntScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "hasNextPage",
                            h1.p_2.b(BooleanType.Companion.getSchema())
                    ).b()
            });

    /**
     * "nodes" is wrapped three times, h1.p_2.b around h1.p_2.a around h1.p_2.b, unlike the lists
     * in InvoiceQuery, which lack the outer wrapper.
     */
    private static final List documentListSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "nodes",
                            h1.p_2.b(h1.p_2.a(h1.p_2.b(DocumentType.Companion.getType())))
                    ).d(documentSelections).b(),
                    new h1.n_2.a_2(
                            "pageInfo",
                            h1.p_2.b(PageInfo.Companion.getSchema())
                    ).d(pageInfoSelections).b()
            });

    /**
     * The documents page is set by the "limit" and "offset" variables. unread sits beside
     * documents, so it is selected on the inbox, not on a page.
     */
    private static final List inboxSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "unread",
                            IntScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "documents",
                            DocumentConnectionType.Companion.getType()
                    ).a(z7.n_2.m(new h1.m_2[] {
                            new h1.m_2.a_2(
                                    "limit",
                                    new h1.v_2("limit")
                            ).a(),
                            new h1.m_2.a_2(
                                    "offset",
                                    new h1.v_2("offset")
                            ).a()
                    })).d(documentListSelections).b()
            });

    /**
     * Inbox root; it is reached only through the Individual branch below.
     */
    private static final List inboxRootSelections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "inbox",
                            InboxType.Companion.getType()
                    ).d(inboxSelections).b()
            );

    /**
     * The array type is h1.t_2 because it mixes a plain field with an h1.o_2 entry. That entry
     * matches only "Individual", so inbox fields are selected only for that type.
     */
    private static final List individualSelections =
            z7.n_2.m(new h1.t_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.o_2.a_2(
                            "Individual",
                            z7.n_2.d("Individual")
                    ).b(inboxRootSelections).a()
            });

    /**
     * Root "me" field; it reaches the inbox only through the Individual branch.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "me",
                            MeType.Companion.getType()
                    ).d(individualSelections).b()
            );
}
