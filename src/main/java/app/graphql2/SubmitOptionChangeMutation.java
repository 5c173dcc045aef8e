package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerProductMutationType;
import app.api.model.OptionChangeOrderResultType;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customerProduct, submitting an option change.
 */
public final class SubmitOptionChangeMutation {

    /**
     * Shared single instance whose selections are fixed when the class loads.
     */
    public static final SubmitOptionChangeMutation INSTANCE = new SubmitOptionChangeMutation();

    private SubmitOptionChangeMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, customerProduct, wrapping submitOptionChange.
        return selections;
    }

    /**
     * Unlike the other result lists, ok is nullable here.
     */
    private static final List resultFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "ok",
         BooleanType.Companion.getSchema())
                .b()});

    /**
     * The input object is written inline with a single entry, cartId, taken from the cartId
     * variable.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "submitOptionChange",
                OptionChangeOrderResultType.Companion.getType())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "input",
                        z7.i0_2.c(
                                y7.y_2.a("cartId", new h1.v_2("cartId"))))
                        .a())
                ).d(resultFields)
                .b()});

    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "customerProduct",
            h1.p_2.b(CustomerProductMutationType.INSTANCE.getSchema()))
                .d(mutationFields)
                .b());
}
