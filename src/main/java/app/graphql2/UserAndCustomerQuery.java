package app.graphql2;

import java.util.List;

import app.api.model.BillingAccount;
import app.api.model.IdScalar;
import app.api.model.MeType;
import app.api.model.StringScalar;
import app.api.model.UserObjectType;

/**
 * GraphQL selections rooted at user and me.
 */
public final class UserAndCustomerQuery {

    /**
     * Shared single instance whose selections are fixed when the class loads.
     */
    public static final UserAndCustomerQuery INSTANCE = new UserAndCustomerQuery();

    private UserAndCustomerQuery() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns two root fields, user and me, which come back together in one response.
        return selections;
    }

    private static final List userFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "userName",
         StringScalar.INSTANCE.getSchema())
                .b()});

    private static final List billingAccountFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "email",
         StringScalar.INSTANCE.getSchema())
                .b()});

    /**
     * Has no __typename of its own. It is only used inside the Customer inline fragment, and the
     * enclosing me selection already asks for __typename.
     */
    private static final List customerFields = z7.n_2.m(new h1.n_2[]{
                new h1.n_2.a_2(
         "contactEmail",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "billingAccounts",
         h1.p_2.a(
                    h1.p_2.b(BillingAccount.Companion.getSchema())))
                .d(billingAccountFields)
                .b()});

    /**
     * Mixes plain fields and a fragment, so the array type is h1.t_2 rather than h1.n_2. The
     * Customer fragment applies only when me resolves to Individual or Organization. For any other
     * type, only __typename comes back.
     */
    private static final List meCustomerFields = z7.n_2.m(new h1.t_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.o_2.a_2(
               "Customer",
         z7.n_2.m(new String[]{"Individual", "Organization"}))
                .b(customerFields)
                .a()});

    /**
     * me takes acceptedCustomerFilter from the customerFilter variable, so the variable name and
     * the argument name differ. Renaming either one breaks the binding.
     */
    private static final List selections = z7.n_2.m(new h1.n_2[]{
          new h1.n_2.a_2(
         "user",
         h1.p_2.b(UserObjectType.INSTANCE.getSchema()))
                .d(userFields)
                .b(), new h1.n_2.a_2(
               "me",
         MeType.INSTANCE.getSchema())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "acceptedCustomerFilter",
                        new h1.v_2("customerFilter"))
                        .a())
                ).d(meCustomerFields)
                .b()});
}
