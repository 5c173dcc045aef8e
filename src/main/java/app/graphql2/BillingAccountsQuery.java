/*
 * Builds the tree of compiled field selections for a query on me: the caller's billing accounts,
 * each with id, email, payment method and billing address. Each private static list holds the
 * child selections of one object level and is handed to its parent field through selections(), so
 * the tree is assembled bottom-up and ends at the root selections list. Java initializes static
 * fields in textual order and rejects reading a later static field by simple name, so a list must
 * stay declared below every list it nests. Callers reach the finished tree only through
 * INSTANCE.getSelections().
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.AddressType;
import app.api.model.BillingAddress;
import app.api.model.BillingAccount;
import app.api.model.BooleanType;
import app.api.model.CustomType;
import app.api.model.PaymentMethodType;
import app.api.model.PaymentType;
import app.api.model.SalutationType;
import app.api.model.TimePeriod;
import app.api.model.CustomerInterfaceType;

/**
 * GraphQL selections rooted at me.
 */
public final class BillingAccountsQuery {

    /**
     * The single shared instance. It is created before the selection lists below are initialized,
     * which works only because the constructor reads none of them.
     */
    public static final BillingAccountsQuery INSTANCE = new BillingAccountsQuery();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BillingAccountsQuery() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same list object on every call, holding the root field me, so all callers
        // share it.
        return selections;
    }

    /**
     * Start and end of a validity period, both of the CustomType scalar and both nullable.
     * __typename is non-null here, as it is at every object level that selects it in this file.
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
     * Fields of the BankAccount fragment below. The list has no __typename of its own because the
     * fragment is matched against the __typename already selected on the enclosing paymentMethod
     * object. validFor nests periodFields.
     */
    private static final List bankAccountFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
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
                .build(), new CompiledField.Builder(
               "validFor",
         TimePeriod.Companion.getSchema())
                .selections(periodFields)
                .build()});

    /**
     * Mixes plain fields and a fragment, so the array type is CompiledSelection. The BankAccount
     * fragment lists only BankAccount as a possible type, so its fields are read only when
     * paymentMethod's __typename is BankAccount. For any other type only __typename and
     * paymentType come back.
     */
    private static final List paymentTypeFields = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "paymentType",
         PaymentType.Companion.getType())
                .build(), new CompiledFragment.Builder(
               "BankAccount",
         CollectionsKt.listOf("BankAccount"))
                .selections(bankAccountFields)
                .build()});

    /**
     * Address lines. street, houseNumber, postalCode, city and countryCode are wrapped non-null,
     * while the salutation, name, organization and additionalInfo fields may be null.
     */
    private static final List addressFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "salutation",
         SalutationType.Companion.getEnumType())
                .build(), new CompiledField.Builder(
               "firstName",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "lastName",
         CompiledGraphQL.CompiledStringType)
            .build(), new CompiledField.Builder(
                "organizationName",
                CompiledGraphQL.CompiledStringType)
            .build(), new CompiledField.Builder(
                "organizationAppendix",
                CompiledGraphQL.CompiledStringType)
            .build(), new CompiledField.Builder(
                "street",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "houseNumber",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "postalCode",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "city",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "countryCode",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
                    "additionalInfo",
            CompiledGraphQL.CompiledStringType)
                    .build()});

    /**
     * addressV2 is declared non-null, so a billing address carries its address object whenever it
     * is present. isCustomerAddress is a non-null boolean.
     */
    private static final List billingAddressFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "addressV2",
         new CompiledNotNullType(AddressType.Companion.getType()))
                .selections(addressFields)
                .build(), new CompiledField.Builder(
               "isCustomerAddress",
         new CompiledNotNullType(BooleanType.Companion.getSchema()))
                .build()});

    /**
     * Per-account fields. Besides __typename, id is the only non-null field. paymentMethod and
     * billingAddress may each be null, and then their nested selections yield nothing.
     */
    private static final List billingAccountFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "email",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "paymentMethod",
         PaymentMethodType.Companion.getType())
                .selections(paymentTypeFields)
                .build(), new CompiledField.Builder(
               "billingAddress",
         BillingAddress.Companion.getSchema())
                .selections(billingAddressFields)
                .build()});

    /**
     * billingAccounts is a nullable list of non-null entries: the list itself may be absent, but
     * the type allows no null element inside it.
     */
    private static final List meBillingFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "billingAccounts",
         new CompiledListType(
            new CompiledNotNullType(BillingAccount.Companion.getSchema())))
                .selections(billingAccountFields)
                .build()});

    /**
     * Root of the tree. me takes no arguments and is nullable, so a null me yields no billing data
     * at all.
     */
    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "me",
            CustomerInterfaceType.Companion.getType())
                .selections(meBillingFields)
                .build());
}
