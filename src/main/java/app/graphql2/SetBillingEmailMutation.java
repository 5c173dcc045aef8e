/*
 * Holds the selection tree of a billing email mutation under the non-null customer root field,
 * reading back only a non-null ok flag. The tree is built at class load and returned by
 * getCustomerMutationFields on INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetBillingEmailResultType;

import java.util.List;

/**
 * Set billing email mutation selections.
 */
public final class SetBillingEmailMutation {
    /** Singleton instance. */
    public static final SetBillingEmailMutation INSTANCE = new SetBillingEmailMutation();

    /**
     * Non-null ok flag of the setBillingEmail result.
     */
    private static final List okResultFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("ok", new CompiledNotNullType(BooleanType.Companion.getSchema())).build()
    );

    /**
     * The input argument is an object literal built with mapOf. Each of its three keys,
     * billingAccountId, email and startDate, is bound to an operation variable of the same name. A
     * caller therefore supplies three separate variables, not one input object. Renaming a key or
     * a variable means changing the matching string here.
     */
    private static final List setBillingEmailFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("setBillingEmail", SetBillingEmailResultType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("input", MapsKt.mapOf(
                            TuplesKt.to("billingAccountId", new CompiledVariable("billingAccountId")),
                            TuplesKt.to("email", new CompiledVariable("email")),
                            TuplesKt.to("startDate", new CompiledVariable("startDate"))
                    )).build()
                    ))
                    .selections(okResultFields)
                    .build()
    );

    private static final List customerMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("customer", new CompiledNotNullType(CustomerType.Companion.getType()))
                    .selections(setBillingEmailFields)
                    .build()
    );

    private SetBillingEmailMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List<CompiledSelection> getCustomerMutationFields() {
        // Returns the shared root list itself, the same object on every call.
        return customerMutationFields;
    }
}
