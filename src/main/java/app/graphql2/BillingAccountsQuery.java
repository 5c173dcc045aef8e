package app.graphql2;

import java.util.List;

import app.api.model.AddressType;
import app.api.model.BillingAddress;
import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.IdScalar;
import app.api.model.PaymentMethodType;
import app.api.model.PaymentType;
import app.api.model.SalutationType;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;
import app.api.model.MeType;

/**
 * GraphQL selections rooted at me.
 */
public final class BillingAccountsQuery {

    /**
     * Shared single instance. Every list below is initialized in declaration order.
     */
    public static final BillingAccountsQuery INSTANCE = new BillingAccountsQuery();

    private BillingAccountsQuery() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, me, with billing accounts, payment methods and addresses.
        return selections;
    }

    private static final List periodFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "startDate",
         CustomType.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "endDate",
         CustomType.INSTANCE.getSchema())
                .b()});

    /**
     * Has no __typename. It only appears inside the BankAccount fragment, and the enclosing
     * paymentTypeFields supplies one.
     */
    private static final List bankAccountFields = z7.n_2.m(new h1.n_2[]{
                new h1.n_2.a_2(
            "holder",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "bankName",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "bic",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "iban",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "validFor",
         TimePeriod.Companion.getSchema())
                .d(periodFields)
                .b()});

    /**
     * Only a BankAccount fragment is defined here. For any other payment-method type, only
     * __typename and paymentType come back.
     */
    private static final List paymentTypeFields = z7.n_2.m(new h1.t_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "paymentType",
         PaymentType.INSTANCE.getSchema())
                .b(), new h1.o_2.a_2(
               "BankAccount",
         z7.n_2.d("BankAccount"))
                .b(bankAccountFields)
                .a()});

    /**
     * street, houseNumber, postalCode, city and countryCode are non-null. Names, salutation,
     * organization fields and additionalInfo may be null.
     */
    private static final List addressFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "salutation",
         SalutationType.Companion.getType())
                .b(), new h1.n_2.a_2(
               "firstName",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "lastName",
         StringScalar.INSTANCE.getSchema())
            .b(), new h1.n_2.a_2(
                "organizationName",
                StringScalar.INSTANCE.getSchema())
            .b(), new h1.n_2.a_2(
                "organizationAppendix",
                StringScalar.INSTANCE.getSchema())
            .b(), new h1.n_2.a_2(
                "street",
                h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "houseNumber",
                h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "postalCode",
                h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "city",
                h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
                "countryCode",
                h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
                    "additionalInfo",
            StringScalar.INSTANCE.getSchema())
                    .b()});

    /**
     * The address is read from addressV2, which is non-null. isCustomerAddress is a non-null flag.
     */
    private static final List billingAddressFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "addressV2",
         h1.p_2.b(AddressType.Companion.getType()))
                .d(addressFields)
                .b(), new h1.n_2.a_2(
               "isCustomerAddress",
         h1.p_2.b(BooleanType.Companion.getSchema()))
                .b()});

    /**
     * Depends on paymentTypeFields and billingAddressFields, so both must be declared above it.
     */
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
                .b(), new h1.n_2.a_2(
               "paymentMethod",
         PaymentMethodType.INSTANCE.getSchema())
                .d(paymentTypeFields)
                .b(), new h1.n_2.a_2(
               "billingAddress",
         BillingAddress.Companion.getSchema())
                .d(billingAddressFields)
                .b()});

    private static final List meBillingFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "billingAccounts",
         h1.p_2.a(
            h1.p_2.b(BillingAccount.Companion.getSchema())))
                .d(billingAccountFields)
                .b()});

    /**
     * Declared last because it reads meBillingFields during class initialization.
     */
    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "me",
            MeType.INSTANCE.getSchema())
                .d(meBillingFields)
                .b());
}
