package app.graphql2;

import java.util.List;

import app.api.model.ChangeNoticeField;
import app.api.model.ChangeNoticeStatusType;
import app.api.model.DocumentType;
import app.api.model.ExtensionProduct;
import app.api.model.IdScalar;
import app.api.model.CustomerProductQueries;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customerProduct.
 */
public final class ExtensionProductQuery {

    /**
     * Shared single instance. Its lists are built in declaration order.
     */
    public static final ExtensionProductQuery INSTANCE = new ExtensionProductQuery();

    private ExtensionProductQuery() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns selections2, the outer customerProduct wrapper. The selections field is only its
        // inner level.
        return selections2;
    }

    private static final List documentFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "name",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "url",
         h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "type",
         StringScalar.INSTANCE.getSchema())
                .b()});

    /**
     * documents is a list with nullable elements. url is the only non-null document field.
     */
    private static final List changeNoticeFields = z7.n_2.m(new h1.n_2[]{
                new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "documents",
         h1.p_2.a(DocumentType.INSTANCE.getSchema()))
                .d(documentFields)
                .b(), new h1.n_2.a_2(
               "status",
         ChangeNoticeStatusType.INSTANCE.getSchema())
                .b()});

    private static final List extensionFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "changeNotice",
                ChangeNoticeField.INSTANCE.getSchema())
                .d(changeNoticeFields)
                .b()});

    /**
     * This is the inner level under customerProduct. extensionProduct takes both customerProductId
     * and extensionProductId from variables of the same names.
     */
    private static final List selections = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "extensionProduct",
                ExtensionProduct.Companion.getSchema())
                .a(
                    z7.n_2.m(new h1.m_2[]{
                        new h1.m_2.a_2(
                        "customerProductId",
                        new h1.v_2("customerProductId"))
                        .a(), new h1.m_2.a_2(
                           "extensionProductId",
                     new h1.v_2("extensionProductId"))
                            .a()})
                ).d(extensionFields)
                .b()});

    /**
     * Must come after selections, because it reads that list as its sub-selection during static
     * initialization.
     */
    private static final List selections2 = z7.n_2.d(
        new h1.n_2.a_2(
            "customerProduct",
            h1.p_2.b(CustomerProductQueries.Companion.getType()))
                .d(selections)
                .b());
}
