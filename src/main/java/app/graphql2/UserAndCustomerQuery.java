/*
 * Describes a query with two root fields: user, for the user name, and me, for the customer's
 * contact email and billing accounts. me is filtered by a variable, and its customer data sits
 * behind a fragment. The lists are joined bottom-up through selections() and exposed through
 * INSTANCE.getSelections(). Each list must stay declared below the lists it nests, because static
 * fields initialize in textual order.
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
import app.api.model.CustomerInterfaceType;
import app.api.model.UserType;

/**
 * GraphQL selections rooted at user and me.
 */
public final class UserAndCustomerQuery {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final UserAndCustomerQuery INSTANCE = new UserAndCustomerQuery();

    private UserAndCustomerQuery() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same two-field root list on every call.
        return selections;
    }

    /**
     * userName is nullable.
     */
    private static final List userFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "userName",
         CompiledGraphQL.CompiledStringType)
                .build()});

    /**
     * Per-account fields: id is non-null and email may be null.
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
                .build()});

    /**
     * Read only through the Customer fragment. There is no __typename here because the fragment is
     * matched against the __typename selected on me. billingAccounts is a nullable list of
     * non-null entries.
     */
    private static final List customerFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
         "contactEmail",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "billingAccounts",
         new CompiledListType(
                    new CompiledNotNullType(BillingAccount.Companion.getSchema())))
                .selections(billingAccountFields)
                .build()});

    /**
     * Mixes plain fields and a fragment, so the array type is Selection rather than FieldDefinition. The
     * Customer fragment applies only when me resolves to Individual or Organization. For any other
     * type, only __typename comes back.
     */
    private static final List meCustomerFields = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledFragment.Builder(
               "Customer",
         CollectionsKt.listOf(new String[]{"Individual", "Organization"}))
                .selections(customerFields)
                .build()});

    /**
     * Two root fields in one list. user is non-null. me takes acceptedCustomerFilter from the
     * variable customerFilter, so the operation must define a variable with that name, and me may
     * come back null.
     */
    private static final List selections = CollectionsKt.listOf(new CompiledField[]{
          new CompiledField.Builder(
         "user",
         new CompiledNotNullType(UserType.Companion.getType()))
                .selections(userFields)
                .build(), new CompiledField.Builder(
               "me",
         CustomerInterfaceType.Companion.getType())
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "acceptedCustomerFilter",
                        new CompiledVariable("customerFilter"))
                        .build())
                ).selections(meCustomerFields)
                .build()});
}
