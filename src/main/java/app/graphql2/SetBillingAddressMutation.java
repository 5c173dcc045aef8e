/*
 * Holds the selection tree of a billing address mutation: the non-null customer root field, its
 * setBillingAddress field taking a single input argument, and a non-null ok flag on the result.
 * The tree is assembled at class load and returned by getCustomerMutationFields on INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetBillingAddressResultType;

import java.util.List;

/**
 * Set billing address mutation selections.
 */
public final class SetBillingAddressMutation {
    /** Singleton instance. */
    public static final SetBillingAddressMutation INSTANCE = new SetBillingAddressMutation();

    /**
     * ok is wrapped as non-null, so a result that is present must carry the flag.
     */
    private static final List okResultFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("ok", new CompiledNotNullType(BooleanType.Companion.getSchema())).build()
    );

    /**
     * The whole input object comes from one operation variable, setBillingAddressInput. Its inner
     * fields are therefore set by the caller's variable value and not listed here, unlike the
     * email mutation, which names each input field.
     */
    private static final List setBillingAddressFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("setBillingAddress", SetBillingAddressResultType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("input", new CompiledVariable("setBillingAddressInput")).build()
                    ))
                    .selections(okResultFields)
                    .build()
    );

    private static final List customerMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("customer", new CompiledNotNullType(CustomerType.Companion.getType()))
                    .selections(setBillingAddressFields)
                    .build()
    );

    private SetBillingAddressMutation() {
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
