package app.graphql2;

import java.util.List;

import app.api.model.AddressType;
import app.api.model.MeType;
import app.api.model.SalutationType;
import app.api.model.StringScalar;

/**
 * Static selection tree for the residential address of the current user ("me").
 */
public final class AccountAddressQuery {

    public static final AccountAddressQuery INSTANCE = new AccountAddressQuery();

    private AccountAddressQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Salutation, names, organization fields and additionalInfo are unwrapped. Street,
     * houseNumber, postalCode, city and countryCode are wrapped in h1.p_2.b.
     */
    private static final List addressSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "salutation",
                            SalutationType.Companion.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "firstName",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "lastName",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "organizationName",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "organizationAppendix",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "street",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "houseNumber",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "postalCode",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "city",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "countryCode",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "additionalInfo",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * Every level, including this wrapper, asks for __typename along with its fields.
     */
    private static final List residentialAddressSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "residentialAddress",
                            AddressType.Companion.getType()
                    ).d(addressSelections).b()
            });

    /**
     * The root "me" field is unwrapped, unlike most other roots here, which use h1.p_2.b.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "me",
                            MeType.Companion.getType()
                    ).d(residentialAddressSelections).b()
            );
}
