package app.graphql2;

import java.util.List;

import app.api.model.CustomerProductOperations;
import app.api.model.CustomerProductOption;
import app.api.model.CustomerProductOptionsGroupType;
import app.api.model.CustomerProductOptionsResultType;
import app.api.model.IdScalar;
import app.api.model.SetOptionInChangeCartPayload;
import app.api.model.StringScalar;
import app.data.query.ProductFields;
import h1.CompiledArgument;
import h1.CompiledField;
import h1.CompiledFragment;
import h1.CompiledGraphQL;
import h1.CompiledSelection;
import h1.CompiledVariable;
import y7.TuplesKt;
import z7.CollectionsKt;
import z7.MapsKt;

/**
 * Compiled selections for the mutation that selects an option in a change cart. The input object
 * combines the cartId and optionId variables with selectionState fixed to "SELECT", so this class
 * never deselects an option.
 */
public final class SetProductOptionMutation {
    
    public static final SetProductOptionMutation INSTANCE = new SetProductOptionMutation();
    
    /**
     * The option fields come from ProductFields.INSTANCE.getFields(), so changing that list also
     * changes what this mutation reads back. The payload may be null, but when present its cart
     * and groups list are non-null. messages and each group's options may still be null.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customerProduct", CompiledGraphQL.notNull(CustomerProductOperations.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("setOptionInChangeCart", SetOptionInChangeCartPayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("cartId", new CompiledVariable("cartId")), TuplesKt.to("optionId", new CompiledVariable("optionId")), TuplesKt.to("selectionState", "SELECT"))).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("messages", CompiledGraphQL.list(CompiledGraphQL.notNull(StringScalar.Companion.getType()))).build(), new CompiledField.Builder("cart", CompiledGraphQL.notNull(CustomerProductOptionsResultType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("optionsChangeId", CompiledGraphQL.notNull(IdScalar.Companion.getType())).build(), new CompiledField.Builder("groups", CompiledGraphQL.notNull(CompiledGraphQL.list(CompiledGraphQL.notNull(CustomerProductOptionsGroupType.Companion.getType())))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("label", StringScalar.Companion.getType()).build(), new CompiledField.Builder("options", CompiledGraphQL.list(CompiledGraphQL.notNull(CustomerProductOption.Companion.getType()))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledFragment.Builder("CustomerProductOption", CollectionsKt.listOf("CustomerProductOption")).selections(ProductFields.INSTANCE.getFields()).build())).build())).build())).build())).build())).build());
    
    private SetProductOptionMutation() {
        super();
    }
    
    /**
     * Returns the shared static list; it must not be changed.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SetProductOptionMutation.rootSelections;
    }
}
