/*
 * Describes the data fetched for me: the customer's id and display name and, for each billing
 * account, its customer products with their characteristics, its current payment method and its
 * payment method history. Nested selection lists are built bottom-up, each passed to its parent
 * field through selections(), and only the root list is exposed through INSTANCE.getSelections().
 * Static fields initialize in textual order, so each list must stay declared below the lists it
 * nests. The arguments on customerProducts and characteristics are mostly fixed literals; only
 * terminatedAfter comes from an operation variable.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.CharacteristicType;
import app.api.model.CustomerProductState;
import app.api.model.CustomerProductType;
import app.api.model.CustomerInterfaceType;
import app.api.model.PaymentHistoryType;
import app.api.model.PaymentMethodType;
import app.api.model.PaymentType;
import app.api.model.TimePeriod;
import app.api.model.CustomType;

/**
 * GraphQL selections rooted at me.
 */
public final class CustomerDetailsQuery {

    /**
     * Shared instance. Creating it before the lists is fine because the constructor touches none
     * of them.
     */
    public static final CustomerDetailsQuery INSTANCE = new CustomerDetailsQuery();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CustomerDetailsQuery() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same root list object on every call; callers share it.
        return selections;
    }

    /**
     * Name and value of a characteristic. name is non-null and value may be null.
     */
    private static final List nameValueFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "name",
         new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "value",
         CompiledGraphQL.CompiledStringType)
                .build()});

    /**
     * Period selection for validFor at the level of the current payment method. periodFields,
     * validityFields and validityPeriodFields hold identical fields but are separate lists, so a
     * change to one does not reach the other two.
     */
    private static final List periodFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "startDate",
         CustomType.Companion.getType())
                .build(), new CompiledField.Builder(
               "endDate",
         CustomType.Companion.getType())
                .build()});

    /**
     * Read only through the BankAccount fragment. There is no __typename here because the fragment
     * is matched against the __typename selected by the enclosing paymentMethod.
     */
    private static final List bankAccountFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
         "id",
         CompiledGraphQL.CompiledIDType)
                .build(), new CompiledField.Builder(
               "holder",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "bankName",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "bic",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "iban",
         CompiledGraphQL.CompiledStringType)
                .build()});

    /**
     * Period selection for a credit card's own validFor field.
     */
    private static final List validityFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "startDate",
         CustomType.Companion.getType())
                .build(), new CompiledField.Builder(
               "endDate",
         CustomType.Companion.getType())
                .build()});

    /**
     * Read only through the CreditCard fragment. validFor and paymentType are also selected on the
     * enclosing payment method with the same sub-fields, so both selections must be kept in step
     * when either one changes.
     */
    private static final List creditCardFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "id",
            CompiledGraphQL.CompiledIDType)
                .build(), new CompiledField.Builder(
               "validFor",
         TimePeriod.Companion.getSchema())
                .selections(validityFields)
                .build(), new CompiledField.Builder(
               "cardNo",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "holder",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "validUntil",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "paymentType",
         PaymentType.Companion.getType())
                .build()});

    /**
     * Mixes fields and fragments, so the array type is CompiledSelection. id, validFor and
     * paymentType are read for any payment method type. The BankAccount and CreditCard fragments
     * each list one possible type and apply only when __typename equals it, so a payment method of
     * any other type yields only the shared fields.
     */
    private static final List paymentMethodUnionFields = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         CompiledGraphQL.CompiledIDType)
                .build(), new CompiledField.Builder(
               "validFor",
         TimePeriod.Companion.getSchema())
                .selections(periodFields)
                .build(), new CompiledField.Builder(
               "paymentType",
         PaymentType.Companion.getType())
                .build(), new CompiledFragment.Builder(
               "BankAccount",
         CollectionsKt.listOf("BankAccount"))
                .selections(bankAccountFields)
                .build(), new CompiledFragment.Builder(
               "CreditCard",
         CollectionsKt.listOf("CreditCard"))
                .selections(creditCardFields)
                .build()});

    /**
     * Period selection for validFor inside each history entry's payment method.
     */
    private static final List validityPeriodFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "startDate",
         CustomType.Companion.getType())
                .build(), new CompiledField.Builder(
               "endDate",
         CustomType.Companion.getType())
                .build()});

    /**
     * Payment method fields for history entries. Unlike paymentMethodUnionFields this list has no
     * fragments, so only id and validFor come back, whatever the concrete type is.
     */
    private static final List paymentMethodFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         CompiledGraphQL.CompiledIDType)
                .build(), new CompiledField.Builder(
               "validFor",
         TimePeriod.Companion.getSchema())
                .selections(validityPeriodFields)
                .build()});

    /**
     * Each history entry carries one nullable paymentMethod.
     */
    private static final List paymentHistoryFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "paymentMethod",
         PaymentMethodType.Companion.getType())
                .selections(paymentMethodFields)
                .build()});

    /**
     * Fields of each customer product. characteristics has three literal arguments fixed in the
     * selection: forTypes and lastActiveOfTypes are each a one-element list holding MSISDN, and
     * includeInactive is false. Changing them changes the request for every caller. The result is
     * a nullable list of non-null entries, each read with nameValueFields.
     */
    private static final List productFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "status",
         new CompiledNotNullType(CustomerProductState.Companion.getEnumType()))
                .build(), new CompiledField.Builder(
               "characteristics",
         new CompiledListType(
            new CompiledNotNullType(CharacteristicType.Companion.getType())))
                .arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder(
                        "forTypes",
                        CollectionsKt.listOf("MSISDN"))
                        .build(), new CompiledArgument.Builder(
                           "includeInactive",
                     false)
                            .build(), new CompiledArgument.Builder(
                           "lastActiveOfTypes",
                     CollectionsKt.listOf("MSISDN"))
                            .build()})
                ).selections(nameValueFields)
                .build()});

    /**
     * Fields selected for each billing account. customerProducts fixes categories to a single
     * value and includeTerminated to true, while terminatedAfter is taken from the operation
     * variable of that name. paymentMethod uses the fragment-bearing union fields.
     * paymentMethodHistory is a nullable list whose entries may themselves be null, unlike the
     * other lists in this file.
     */
    private static final List customerProductFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "customerProducts",
         new CompiledListType(
            new CompiledNotNullType(CustomerProductType.Companion.getType())))
                .arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder(
                        "categories",
                        CollectionsKt.listOf("MOBILE_CREDIT_SERVICES"))
                        .build(), new CompiledArgument.Builder(
                           "includeTerminated",
                     true)
                            .build(), new CompiledArgument.Builder(
                           "terminatedAfter",
                     new CompiledVariable("terminatedAfter"))
                            .build()})
                ).selections(productFields)
                .build(), new CompiledField.Builder(
               "paymentMethod",
         PaymentMethodType.Companion.getType())
                .selections(paymentMethodUnionFields)
                .build(), new CompiledField.Builder(
               "paymentMethodHistory",
         new CompiledListType(PaymentHistoryType.Companion.getType()))
                .selections(paymentHistoryFields)
                .build()});

    /**
     * The me level. billingAccounts is a nullable list of non-null entries, each read with
     * customerProductFields. BillingAccount is written fully qualified because it is not imported
     * in this file.
     */
    private static final List meFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "displayName",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "billingAccounts",
         new CompiledListType(
                    new CompiledNotNullType(app.api.model.BillingAccount.Companion.getSchema())))
                    .selections(customerProductFields)
                .build()});

    /**
     * Root: me is nullable and takes no arguments.
     */
    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "me",
            CustomerInterfaceType.Companion.getType())
                .selections(meFields)
                .build());
}
