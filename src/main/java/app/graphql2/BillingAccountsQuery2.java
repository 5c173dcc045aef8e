/*
 * Compiled Apollo selections for a query that starts at me, filtered by the customerFilter
 * variable. For customers of type Individual or Organization, it walks billingAccounts down to
 * each notification contact's email details and roles. Each static list is one selection set, and
 * selections links the sets together. The static initializer builds them from the deepest level
 * (email, validity period) outward, so each assignment must stay before the set that nests it.
 * getSelections returns the root list, which every caller of INSTANCE shares.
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

import app.api.model.BillingAccount;
import app.api.model.Contact;
import app.api.model.ContactRoleType;
import app.api.model.ContactState;
import app.api.model.ContactType;
import app.api.model.CustomType;
import app.api.model.CustomerInterfaceType;
import app.api.model.EmailDetailsType;
import app.api.model.NotificationContactType;
import app.api.model.RoleType;
import app.api.model.TimePeriod;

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
        // Every level begins with a non-null __typename field, which lets a response object be
        // matched to its concrete type, as the fragment further down needs.
        emailSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "emailAddress",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build()});
        // startDate and endDate use the custom scalar type without a non-null wrapper, so either
        // may be null in a period.
        validitySelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "startDate",
                        CustomType.Companion.getType())
                        .build(),
                        new CompiledField.Builder(
                "endDate",
                        CustomType.Companion.getType())
                        .build()});
        // validFor is non-null and reuses validitySelections; roleType is a non-null leaf with no
        // sub-selection.
        roleSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "validFor",
                        new CompiledNotNullType(TimePeriod.Companion.getSchema()))
                        .selections(validitySelections)
                        .build(),
                        new CompiledField.Builder(
                                "roleType",
                                new CompiledNotNullType(RoleType.Companion.getSchema()))
                        .build()});
        // Nests two deeper sets: contactDetails with emailSelections and contactRoles with
        // roleSelections. contactRoles is a nullable list whose entries are also nullable, unlike
        // the other two lists in this query, which wrap their element in CompiledNotNullType.
        contactSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "contactType",
                        new CompiledNotNullType(ContactType.Companion.getEnumType()))
                        .build(),
                        new CompiledField.Builder(
                "contactDetails",
                        new CompiledNotNullType(EmailDetailsType.Companion.getType()))
                        .selections(emailSelections)
                        .build(),
                        new CompiledField.Builder(
                "state",
                        ContactState.Companion.getEnumType())
                        .build(),
                        new CompiledField.Builder(
                "contactRoles",
                        new CompiledListType(ContactRoleType.Companion.getType()))
                        .selections(roleSelections)
                        .build()});
        // Wraps only one non-null contact field, which adds a level between a notification contact
        // and its details.
        contactWrapperSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "contact",
                        new CompiledNotNullType(Contact.Companion.getType()))
                        .selections(contactSelections)
                        .build()});
        // email is a nullable string, while id is a non-null ID. notificationContacts may be null
        // as a list but holds no null entries.
        customerSelections = CollectionsKt.listOf(
                new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledField.Builder(
                "id",
                        new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                        .build(),
                        new CompiledField.Builder(
                "email",
                        CompiledGraphQL.CompiledStringType)
                        .build(),
                        new CompiledField.Builder(
                "notificationContacts",
                        new CompiledListType(new CompiledNotNullType(NotificationContactType.Companion.getType())))
                        .selections(contactWrapperSelections)
                        .build()});
        // A single-field list: the billingAccounts field is built here so the fragment below can
        // take it as its selection set.
        billingAccountsSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "billingAccounts",
                new CompiledListType(new CompiledNotNullType(BillingAccount.Companion.getSchema())))
                .selections(customerSelections)
                .build());
        // Declared as CompiledSelection[] rather than CompiledField[] because it mixes a field
        // with a fragment. The fragment has type condition Customer with possible types Individual
        // and Organization. So billingAccounts is read only when the object at me is one of those
        // two types; for any other type only __typename is present.
        customerTypeSelections = CollectionsKt.listOf(
                new CompiledSelection[]{
                new CompiledField.Builder(
                "__typename",
                        new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                        .build(),
                        new CompiledFragment.Builder(
                "Customer",
                                CollectionsKt.listOf(new String[]{
                                        "Individual",
                                        "Organization"}))
                                .selections(billingAccountsSelections)
                                .build()});
        // The root me field is nullable, so the whole tree may come back empty. Its
        // acceptedCustomerFilter argument is bound to the operation variable named customerFilter,
        // not to a fixed value.
        rootSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                "me",
                CustomerInterfaceType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "acceptedCustomerFilter",
                new CompiledVariable("customerFilter"))
                .build()))
                .selections(customerTypeSelections)
                .build());
    }

    /**
     * Returns the same root list on every call, so callers share one instance.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
