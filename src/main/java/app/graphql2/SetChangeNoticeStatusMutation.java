/*
 * Holds the compiled selections of a mutation that sets a change notice status on an extension
 * product: customerProduct at the root, setChangeNoticeStatus under it, and a non-null ok flag in
 * the result. The tree is built once at class load and returned by
 * getCustomerProductMutationFields on INSTANCE.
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
import app.api.model.CustomerProductType;
import app.api.model.SetChangeNoticeStatusResultType;

import java.util.List;

/**
 * Set change notice status mutation selections.
 */
public final class SetChangeNoticeStatusMutation {
    /** Singleton instance. */
    public static final SetChangeNoticeStatusMutation INSTANCE = new SetChangeNoticeStatusMutation();

    /**
     * ok is declared non-null, so a result that is present must carry a boolean.
     */
    private static final List okResultFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("ok", new CompiledNotNullType(BooleanType.Companion.getSchema())).build()
    );

    /**
     * The argument called id reads the variable named extensionProductId, and status reads the
     * variable status. Renaming either variable in the operation means changing the string here as
     * well.
     */
    private static final List setChangeNoticeStatusFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("setChangeNoticeStatus", SetChangeNoticeStatusResultType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("id", new CompiledVariable("extensionProductId")).build(),
                            new CompiledArgument.Builder("status", new CompiledVariable("status")).build()
                    ))
                    .selections(okResultFields)
                    .build()
    );

    private static final List customerProductMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductType.Companion.getType()))
                    .selections(setChangeNoticeStatusFields)
                    .build()
    );

    private SetChangeNoticeStatusMutation() {
    }

    /**
     * Returns root mutation selections.
     *
     * @return root fields
     */
    public final List<CompiledSelection> getCustomerProductMutationFields() {
        // Returns the shared root list itself, the same object on every call.
        return customerProductMutationFields;
    }
}
