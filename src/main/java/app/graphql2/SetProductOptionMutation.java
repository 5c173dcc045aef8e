/*
 * Describes a fixed GraphQL mutation that selects one option in a product change cart and reads
 * back messages and the updated cart. From the cart it reads the change id and the option groups,
 * each with a label and its options. The option fields are not listed here but are taken from
 * ProductFields. The tree is built once at class initialization and shared through INSTANCE, and
 * callers bind cartId and optionId.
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
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.CustomerProductMutationType;
import app.api.model.CustomerProductOption;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.SetOptionInChangeCartPayload;
import app.data.query.ProductFields;

public final class SetProductOptionMutation {
    
    public static final SetProductOptionMutation INSTANCE = new SetProductOptionMutation();
    
    /**
     * selectionState is the literal SELECT inside the input map, so this mutation can only select
     * an option; only cartId and optionId come from variables. The option fields are whatever
     * ProductFields.INSTANCE.getFields() returns when this class initializes, placed inside a
     * fragment on CustomerProductOption, so changing that shared list changes what this mutation
     * reads. groups is [CustomerProductOptionsGroupType!]!, while options and messages are
     * nullable lists of non-null items.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductMutationType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("setOptionInChangeCart", SetOptionInChangeCartPayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("cartId", new CompiledVariable("cartId")), TuplesKt.to("optionId", new CompiledVariable("optionId")), TuplesKt.to("selectionState", "SELECT"))).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("messages", new CompiledListType(new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), new CompiledField.Builder("cart", new CompiledNotNullType(CustomerProductOptionsResultType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("optionsChangeId", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("groups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CustomerProductOptionsGroupType.Companion.getType())))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("label", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(CustomerProductOption.Companion.getType()))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledFragment.Builder("CustomerProductOption", CollectionsKt.listOf("CustomerProductOption")).selections(ProductFields.INSTANCE.getFields()).build())).build())).build())).build())).build())).build());
    
    /**
     * Private, so INSTANCE is the only instance.
     */
    private SetProductOptionMutation() {
        super();
    }
    
    /**
     * Returns the shared static list, the same object on each call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SetProductOptionMutation.rootSelections;
    }
}
