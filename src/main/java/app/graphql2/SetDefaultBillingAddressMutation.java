package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetDefaultBillingAddressResultType;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customer, setting the default billing address.
 */
public final class SetDefaultBillingAddressMutation {

    /**
     * Shared single instance whose selections are built once when the class loads.
     */
    public static final SetDefaultBillingAddressMutation INSTANCE = new SetDefaultBillingAddressMutation();

    private SetDefaultBillingAddressMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns the root customer field, wrapping the setDefaultBillingAddress call.
        return selections;
    }

    /**
     * Must be declared before mutationFields so that it is already set when mutationFields is
     * built.
     */
    private static final List resultFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "ok",
         h1.p_2.b(BooleanType.Companion.getSchema()))
                .b()});

    /**
     * The whole input object comes from the setDefaultBillingAddressInput variable, so callers
     * build the complete input themselves.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "setDefaultBillingAddress",
         SetDefaultBillingAddressResultType.Companion.getType())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "input",
                        new h1.v_2("setDefaultBillingAddressInput"))
                        .a())
                ).d(resultFields)
                .b()});

    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "customer",
            h1.p_2.b(CustomerType.INSTANCE.getSchema()))
                .d(mutationFields)
                .b());
}
