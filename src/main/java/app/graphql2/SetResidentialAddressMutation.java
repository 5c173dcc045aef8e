package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetResidentialAddressResult;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customer, setting the residential address.
 */
public final class SetResidentialAddressMutation {

    /**
     * Shared single instance whose selections are fixed when the class loads.
     */
    public static final SetResidentialAddressMutation INSTANCE = new SetResidentialAddressMutation();

    private SetResidentialAddressMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns the root customer field, wrapping setResidentialAddress.
        return selections;
    }

    /**
     * Must precede mutationFields so that it is already set when that list is built.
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
     * The entire input object comes from the setResidentialAddressInput variable.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "setResidentialAddress",
                SetResidentialAddressResult.Companion.getSchema())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "input",
                        new h1.v_2("setResidentialAddressInput"))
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
