package app.graphql2;

import java.util.List;

import app.api.model.AddressValidationResultType;
import app.api.model.BooleanType;
import app.api.model.StringScalar;
import app.api.model.ValidationType;

/**
 * Static selection tree for checking a postal address. Four variables feed one validation call.
 */
public final class PostalAddressValidationQuery {

    public static final PostalAddressValidationQuery INSTANCE = new PostalAddressValidationQuery();

    private PostalAddressValidationQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Only the "valid" flag is read from the result, wrapped in h1.p_2.b.
     */
    private static final List validationResultSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "valid",
                            h1.p_2.b(BooleanType.Companion.getSchema())
                    ).b()
            });

    /**
     * The argument names match the variable names one to one: city, houseNumber, postalCode and
     * street. All four variables must be supplied with the request.
     */
    private static final List validationSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "validatePostalAddress",
                            AddressValidationResultType.Companion.getType()
                    ).a(z7.n_2.m(new h1.m_2[] {
                            new h1.m_2.a_2(
                                    "city",
                                    new h1.v_2("city")
                            ).a(),
                            new h1.m_2.a_2(
                                    "houseNumber",
                                    new h1.v_2("houseNumber")
                            ).a(),
                            new h1.m_2.a_2(
                                    "postalCode",
                                    new h1.v_2("postalCode")
                            ).a(),
                            new h1.m_2.a_2(
                                    "street",
                                    new h1.v_2("street")
                            ).a()
                    })).d(validationResultSelections).b()
            });

    /**
     * Root "validation" field wrapped in h1.p_2.b.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "validation",
                            h1.p_2.b(ValidationType.Companion.getType())
                    ).d(validationSelections).b()
            );
}
