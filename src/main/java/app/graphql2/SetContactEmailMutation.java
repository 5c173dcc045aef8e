package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetContactEmailResultType;
import app.api.model.StringScalar;

/**
 * GraphQL selections rooted at customer, setting the contact email.
 */
public final class SetContactEmailMutation {

    /**
     * Shared single instance; the selections below are built once when the class loads and never
     * change afterwards.
     */
    public static final SetContactEmailMutation INSTANCE = new SetContactEmailMutation();

    private SetContactEmailMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns the root list, which holds one field, customer, whose subtree is mutationFields
        // and then resultFields.
        return selections;
    }

    /**
     * Declared before mutationFields because static initializers run in text order. If it moved
     * below, mutationFields would read it while it is still null.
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
     * The input object is written inline. email and startDate come from variables of the same
     * names. notify is always true and role is always "PRIVATE", so callers cannot change either.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "setContactEmail",
         SetContactEmailResultType.Companion.getType())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "input",
                        z7.i0_2.g(
                                y7.y_2.a("email", new h1.v_2("email")),
                                y7.y_2.a("notify", true),
                                y7.y_2.a("role", "PRIVATE"),
                                y7.y_2.a("startDate", new h1.v_2("startDate"))))
                        .a())
                ).d(resultFields)
                .b()});

    /**
     * Must stay after mutationFields, because it reads that field during static initialization.
     */
    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "customer",
            h1.p_2.b(CustomerType.INSTANCE.getSchema()))
                .d(mutationFields)
                .b());
}
