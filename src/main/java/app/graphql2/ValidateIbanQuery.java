package app.graphql2;

import java.util.List;

import app.api.model.IbanValidationType;
import app.api.model.StringScalar;
import app.api.model.ValidationType;

/**
 * GraphQL selections rooted at validation.
 */
public final class ValidateIbanQuery {

    /**
     * Shared single instance whose selections are built once when the class loads.
     */
    public static final ValidateIbanQuery INSTANCE = new ValidateIbanQuery();

    private ValidateIbanQuery() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, validation.
        return selections;
    }

    private static final List bankDetailFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "bankName",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "bic",
         StringScalar.INSTANCE.getSchema())
                .b()});

    /**
     * The iban argument is bound to the iban variable. The response returns only the bank name and
     * BIC, and both may be null.
     */
    private static final List validationFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "validateIban",
         ValidationType.INSTANCE.getSchema())
            .a(
                z7.n_2.d(
                        new h1.m_2.a_2(
                    "iban",
                    new h1.v_2("iban"))
                    .a())
            ).d(bankDetailFields)
                .b()});

    /**
     * Must be declared after validationFields, because it reads that list during static
     * initialization.
     */
    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "validation",
            h1.p_2.b(IbanValidationType.INSTANCE.getSchema()))
                .d(validationFields)
                .b());
}
