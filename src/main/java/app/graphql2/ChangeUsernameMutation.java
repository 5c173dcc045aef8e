package app.graphql2;

import java.util.List;

import app.api.model.StringScalar;
import app.api.model.UserType;

/**
 * GraphQL selections rooted at user, changing the user name.
 */
public final class ChangeUsernameMutation {

    /**
     * Shared single instance whose selections are built once when the class loads.
     */
    public static final ChangeUsernameMutation INSTANCE = new ChangeUsernameMutation();

    private ChangeUsernameMutation() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, user, wrapping changeUsername.
        return selections;
    }

    /**
     * The newUsername argument is bound to the userName variable, so the names differ. The result
     * is a nullable scalar string with no sub-selection.
     */
    private static final List mutationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "changeUsername",
         StringScalar.INSTANCE.getSchema())
                .a(
                    z7.n_2.d(
                        new h1.m_2.a_2(
                        "newUsername",
                        new h1.v_2("userName"))
                        .a())
                ).b()});

    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "user",
            h1.p_2.b(UserType.INSTANCE.getSchema()))
                .d(mutationFields)
                .b());
}
