package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerProductMutationType;
import app.api.model.SetMnpExportPermissionResult;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customerProduct, setting the MNP export permission.
 */
public final class SetMnpExportPermissionMutation {

    /**
     * Shared single instance whose selections are fixed when the class loads.
     */
    public static final SetMnpExportPermissionMutation INSTANCE = new SetMnpExportPermissionMutation();

    private SetMnpExportPermissionMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, customerProduct, wrapping setMnpExportPermission.
        return selections;
    }

    /**
     * Must be declared before mutationFields. ok is requested as non-null.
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
     * The only argument is customerProductId, taken from the variable of the same name, so there
     * is no input object here.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "setMnpExportPermission",
                SetMnpExportPermissionResult.Companion.getSchema())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "customerProductId",
                        new h1.v_2("customerProductId"))
                        .a())
                ).d(resultFields)
                .b()});

    /**
     * The root uses the customer-product mutation type rather than the customer type.
     */
    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "customerProduct",
            h1.p_2.b(CustomerProductMutationType.INSTANCE.getSchema()))
                .d(mutationFields)
                .b());
}
