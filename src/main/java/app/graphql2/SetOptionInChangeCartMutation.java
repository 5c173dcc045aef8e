/*
 * Holds the compiled selections of a mutation that changes an option's state in a change cart. It
 * sits under the non-null customerProduct root field and reads back only a list of message
 * strings. The tree is built at class load and returned by getCustomerProductMutationFields on
 * INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import app.api.model.CustomerProductType;
import app.api.model.SetOptionInChangeCartPayload;

import java.util.List;

/**
 * Set option in change cart mutation selections.
 */
public final class SetOptionInChangeCartMutation {
    /** Singleton instance. */
    public static final SetOptionInChangeCartMutation INSTANCE = new SetOptionInChangeCartMutation();

    /**
     * messages may be null as a whole, but a list that comes back holds no null strings.
     */
    private static final List messagesFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("messages", new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()
    );

    /**
     * The input object binds cartId and optionId to operation variables of the same names and
     * fixes selectionState to the literal DESELECT. Callers therefore cannot choose the state
     * through variables; this selection always describes deselecting an option.
     */
    private static final List setOptionInChangeCartFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(),
            new CompiledField.Builder("setOptionInChangeCart", SetOptionInChangeCartPayload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("input", MapsKt.mapOf(
                            TuplesKt.to("cartId", new CompiledVariable("cartId")),
                            TuplesKt.to("optionId", new CompiledVariable("optionId")),
                            TuplesKt.to("selectionState", "DESELECT")
                    )).build()
                    ))
                    .selections(messagesFields)
                    .build()
    );

    private static final List customerProductMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductType.Companion.getType()))
                    .selections(setOptionInChangeCartFields)
                    .build()
    );

    private SetOptionInChangeCartMutation() {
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
