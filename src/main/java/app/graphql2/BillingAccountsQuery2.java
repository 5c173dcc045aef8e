package app.graphql2;

import java.util.List;

import app.api.model.BillingAccount;
import app.api.model.Contact;
import app.api.model.ContactRoleType;
import app.api.model.ContactState;
import app.api.model.ContactType;
import app.api.model.CustomType;
import app.api.model.CustomerInterfaceType;
import app.api.model.EmailDetailsType;
import app.api.model.IdScalar;
import app.api.model.NotificationContactType;
import app.api.model.RoleType;
import app.api.model.StringScalar;
import app.api.model.TimePeriod;
import app.collections.CollectionUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.FragmentDefinition;
import app.graphql.api.Selection;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;

/**
 * Selection tree me(acceptedCustomerFilter) → Customer fragment → billingAccounts →
 * notificationContacts → contact, with its email details and roles.
 */
public final class BillingAccountsQuery2 {
    public static final BillingAccountsQuery2 INSTANCE = new BillingAccountsQuery2();
    private static final List emailSelections;
    private static final List validitySelections;
    private static final List roleSelections;
    private static final List contactSelections;
    private static final List contactWrapperSelections;
    private static final List customerSelections;
    private static final List billingAccountsSelections;
    private static final List customerTypeSelections;
    private static final List rootSelections;

    private BillingAccountsQuery2() {
    }

    static {
        // Lists are assigned innermost first because each later list nests one already built.
        emailSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "emailAddress",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build()});
        // startDate and endDate are both nullable, so a role period can be open at either end.
        validitySelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "startDate",
                        CustomType.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "endDate",
                        CustomType.companion.getType())
                        .build()});
        // validFor is non-null, but the dates inside it may still be null.
        roleSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "validFor",
                        TypeModifiers.nonNull(TimePeriod.companion.getType()))
                        .selections(validitySelections)
                        .build(),
                        new FieldDefinition.Builder(
                                "roleType",
                                TypeModifiers.nonNull(RoleType.companion.getType()))
                        .build()});
        // contactDetails is typed EmailDetailsType and selects only emailAddress.
        contactSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "contactType",
                        TypeModifiers.nonNull(ContactType.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "contactDetails",
                        TypeModifiers.nonNull(EmailDetailsType.companion.getType()))
                        .selections(emailSelections)
                        .build(),
                        new FieldDefinition.Builder(
                "state",
                        ContactState.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "contactRoles",
                        TypeModifiers.list(ContactRoleType.companion.getType()))
                        .selections(roleSelections)
                        .build()});
        contactWrapperSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "contact",
                        TypeModifiers.nonNull(Contact.companion.getType()))
                        .selections(contactSelections)
                        .build()});
        // Only __typename and id are non-null; email and the notificationContacts list may be
        // null.
        customerSelections = CollectionUtils.listOf(
                new FieldDefinition[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "id",
                        TypeModifiers.nonNull(IdScalar.companion.getType()))
                        .build(),
                        new FieldDefinition.Builder(
                "email",
                        StringScalar.companion.getType())
                        .build(),
                        new FieldDefinition.Builder(
                "notificationContacts",
                        TypeModifiers.list(TypeModifiers.nonNull(NotificationContactType.companion.getType())))
                        .selections(contactWrapperSelections)
                        .build()});
        // billingAccounts is a nullable list of non-null accounts.
        billingAccountsSelections = CollectionUtils.singletonList(new FieldDefinition.Builder(
                "billingAccounts",
                TypeModifiers.list(TypeModifiers.nonNull(BillingAccount.companion.getType())))
                .selections(customerSelections)
                .build());
        // Built as Selection[] because it mixes a plain field with a fragment.
        customerTypeSelections = CollectionUtils.listOf(
                new Selection[]{
                new FieldDefinition.Builder(
                "__typename",
                        TypeModifiers.nonNull(StringScalar.companion.getType()))
                        .build(),
                        new FragmentDefinition.Builder(
                "Customer",
                                CollectionUtils.listOf(new String[]{
                                        "Individual",
                                        "Organization"}))
                                .selections(billingAccountsSelections)
                                .build()});
        // The argument is named acceptedCustomerFilter but is read from the variable
        // customerFilter; the two names differ.
        rootSelections = CollectionUtils.singletonList(
                new FieldDefinition.Builder(
                "me",
                CustomerInterfaceType.companion.getType())
                .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "acceptedCustomerFilter",
                new VariableReference("customerFilter"))
                .build()))
                .selections(customerTypeSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
