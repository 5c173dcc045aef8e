/*
 * Describes, as a fixed tree, a GraphQL query that reads the current customer's contact media
 * without history. For email media only, it also reads their contact roles with validity periods,
 * the email address and the state. The tree is built once at class initialization and shared
 * through INSTANCE and getRootSelections. Callers supply it one variable, customerFilter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;
import app.api.model.CustomerInterfaceType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.ContactMedium;
import app.api.model.ContactRoleType;
import app.api.model.ContactState;
import app.api.model.CustomType;
import app.api.model.EmailDetailsType;
import app.api.model.RoleType;
import app.api.model.TimePeriod;

public final class ContactMediaQuery {
    
    public static final ContactMediaQuery INSTANCE = new ContactMediaQuery();
    
    /**
     * The me argument acceptedCustomerFilter is bound to a variable named customerFilter, not
     * acceptedCustomerFilter as in the cashback query, so the variables map must use that key.
     * includeHistory is fixed to false. Under contactMedia, only __typename is read for every
     * medium. The CompiledFragment with type condition ContactMediumEmail limits contactRoles,
     * contactDetails and state to media whose __typename is ContactMediumEmail, so other media
     * come back with just their type name. contactRoles is a nullable list whose items may also be
     * null.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("me", CustomerInterfaceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("acceptedCustomerFilter", new CompiledVariable("customerFilter")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("contactMedia", new CompiledListType(new CompiledNotNullType(ContactMedium.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("includeHistory", Boolean.FALSE).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("ContactMediumEmail", CollectionsKt.listOf("ContactMediumEmail")).selections(CollectionsKt.listOf(new CompiledField.Builder("contactRoles", new CompiledListType(ContactRoleType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("roleType", new CompiledNotNullType(RoleType.Companion.getSchema())).build(), new CompiledField.Builder("validFor", new CompiledNotNullType(TimePeriod.Companion.getSchema())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("startDate", CustomType.Companion.getType()).build(), new CompiledField.Builder("endDate", CustomType.Companion.getType()).build())).build())).build(), new CompiledField.Builder("contactDetails", new CompiledNotNullType(EmailDetailsType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("emailAddress", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build())).build(), new CompiledField.Builder("state", ContactState.Companion.getEnumType()).build())).build())).build())).build());
    
    /**
     * Private, so INSTANCE is the only instance.
     */
    private ContactMediaQuery() {
        super();
    }
    
    /**
     * Returns the same list object on each call, built once at class initialization.
     */
    public final List<CompiledSelection> getRootSelections() {
        return ContactMediaQuery.rootSelections;
    }
}
