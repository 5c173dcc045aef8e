package app.graphql2;

import java.util.List;

import app.api.model.CharacteristicType;
import app.api.model.CustomerProductState;
import app.api.model.CustomerProductType;
import app.api.model.IdScalar;
import app.api.model.MeType;
import app.api.model.PaymentHistoryType;
import app.api.model.PaymentMethodType;
import app.api.model.PaymentType;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;
import app.api.model.CustomType;

/**
 * GraphQL selections rooted at me.
 */
public final class CustomerDetailsQuery {

    /**
     * Shared single instance. Every list below is built in declaration order when the class loads.
     */
    public static final CustomerDetailsQuery INSTANCE = new CustomerDetailsQuery();

    private CustomerDetailsQuery() {}

    /**
     * Get response data selections.
     */
    public final List getSelections() {
        // Returns one root field, me, which descends through billing accounts into products and
        // payment methods.
        return selections;
    }

    private static final List nameValueFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "name",
         h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "value",
         StringScalar.INSTANCE.getSchema())
                .b()});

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
     * Has no __typename. It only ever appears inside the BankAccount fragment, where the enclosing
     * union list already supplies one.
     */
    private static final List bankAccountFields = z7.n_2.m(new h1.n_2[]{
                new h1.n_2.a_2(
         "id",
         IdScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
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
                .b()});

    private static final List validityFields = z7.n_2.m(new h1.n_2[]{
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
     * Also has no __typename, for the same reason: it only appears inside the CreditCard fragment.
     * Its validFor selection uses validityFields.
     */
    private static final List creditCardFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "id",
            IdScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "validFor",
         TimePeriod.Companion.getSchema())
                .d(validityFields)
                .b(), new h1.n_2.a_2(
               "cardNo",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "holder",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "validUntil",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "paymentType",
         PaymentType.INSTANCE.getSchema())
                .b()});

    /**
     * Common fields come first. The BankAccount and CreditCard fragments then add type-specific
     * fields, and the response's __typename decides which fragment applies.
     */
    private static final List paymentMethodUnionFields = z7.n_2.m(new h1.t_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         IdScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "validFor",
         TimePeriod.Companion.getSchema())
                .d(periodFields)
                .b(), new h1.n_2.a_2(
               "paymentType",
         PaymentType.INSTANCE.getSchema())
                .b(), new h1.o_2.a_2(
               "BankAccount",
         z7.n_2.d("BankAccount"))
                .b(bankAccountFields)
                .a(), new h1.o_2.a_2(
               "CreditCard",
         z7.n_2.d("CreditCard"))
                .b(creditCardFields)
                .a()});

    /**
     * Has the same shape as periodFields and validityFields, but it is a separate list that only
     * paymentMethodFields uses.
     */
    private static final List validityPeriodFields = z7.n_2.m(new h1.n_2[]{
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
     * History entries request only the common payment-method fields, without the bank or card
     * fragments.
     */
    private static final List paymentMethodFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         IdScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "validFor",
         TimePeriod.Companion.getSchema())
                .d(validityPeriodFields)
                .b()});

    private static final List paymentHistoryFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "paymentMethod",
         PaymentMethodType.INSTANCE.getSchema())
                .d(paymentMethodFields)
                .b()});

    /**
     * The arguments limit characteristics to MSISDN entries, leave out inactive ones, and keep
     * only the last active MSISDN.
     */
    private static final List productFields = z7.n_2.m(new h1.n_2[]{
                new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
            .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "status",
         h1.p_2.b(CustomerProductState.Companion.getType()))
                .b(), new h1.n_2.a_2(
               "characteristics",
         h1.p_2.a(
            h1.p_2.b(CharacteristicType.INSTANCE.getSchema())))
                .a(
                    z7.n_2.m(new h1.m_2[]{
                        new h1.m_2.a_2(
                        "forTypes",
                        z7.n_2.d("MSISDN"))
                        .a(), new h1.m_2.a_2(
                           "includeInactive",
                     false)
                            .a(), new h1.m_2.a_2(
                           "lastActiveOfTypes",
                     z7.n_2.d("MSISDN"))
                            .a()})
                ).d(nameValueFields)
                .b()});

    /**
     * customerProducts is limited to the MOBILE_CREDIT_SERVICES category. It includes terminated
     * products, but only those terminated after the terminatedAfter variable.
     */
    private static final List customerProductFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "customerProducts",
         h1.p_2.a(
            h1.p_2.b(CustomerProductType.INSTANCE.getSchema())))
                .a(
                    z7.n_2.m(new h1.m_2[]{
                        new h1.m_2.a_2(
                        "categories",
                        z7.n_2.d("MOBILE_CREDIT_SERVICES"))
                        .a(), new h1.m_2.a_2(
                           "includeTerminated",
                     true)
                            .a(), new h1.m_2.a_2(
                           "terminatedAfter",
                     new h1.v_2("terminatedAfter"))
                            .a()})
                ).d(productFields)
                .b(), new h1.n_2.a_2(
               "paymentMethod",
         PaymentMethodType.INSTANCE.getSchema())
                .d(paymentMethodUnionFields)
                .b(), new h1.n_2.a_2(
               "paymentMethodHistory",
         h1.p_2.a(PaymentHistoryType.INSTANCE.getSchema()))
                .d(paymentHistoryFields)
                .b()});

    /**
     * Each billing account's subtree is customerProductFields. productFields and
     * paymentMethodUnionFields must already be initialized before this list, and they are, because
     * they are declared earlier.
     */
    private static final List meFields = z7.n_2.m(new h1.n_2[]{
        new h1.n_2.a_2(
            "__typename",
            h1.p_2.b(StringScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "id",
         h1.p_2.b(IdScalar.INSTANCE.getSchema()))
                .b(), new h1.n_2.a_2(
               "displayName",
         StringScalar.INSTANCE.getSchema())
                .b(), new h1.n_2.a_2(
               "billingAccounts",
         h1.p_2.a(
                    h1.p_2.b(app.api.model.BillingAccount.Companion.getSchema())))
                    .d(customerProductFields)
                .b()});

    /**
     * Declared last because it reads meFields during static initialization.
     */
    private static final List selections = z7.n_2.d(
        new h1.n_2.a_2(
            "me",
            MeType.INSTANCE.getSchema())
                .d(meFields)
                .b());
}
