/*
 * Describes the fields read through customerProduct and its initExtension field, as an Apollo
 * compiled selection tree. The path runs from the non-null customerProduct root through
 * initExtension, whose input combines a literal categoryId with the customerProductId variable.
 * From there it passes through detailGroup, availableOfferings and its non-null nodes list, down
 * to each product's offering and pricing details. Offerings fan out into attachments, marketing
 * texts, runtime info, terms with their durations, characteristics and their own pricing details.
 * Each list is declared after the lists it nests, since a parent passes its child list to
 * selections() during class initialization, and INSTANCE's getSelections exposes the root.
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

import java.util.List;

import app.api.model.AvailableOfferingsType;
import app.api.model.CustomType;
import app.api.model.CustomerProductType;
import app.api.model.DurationUnit;
import app.api.model.ExtendedProductOfferingType;
import app.api.model.ExtensionDetailGroup;
import app.api.model.ExtensionDetailProduct;
import app.api.model.ExtensionProduct;
import app.api.model.MarketingTextType;
import app.api.model.PricingDetailType;
import app.api.model.ProductOfferingAttachmentType;
import app.api.model.ProductOfferingCharacteristicType;
import app.api.model.RuntimeInformationType;
import app.api.model.TermType;
import app.api.model.TimeAmount;

/**
 * Stateless holder; everything is static and final and is built once when the class initializes.
 */
public final class CustomerProductQuery {

    /**
     * Reading INSTANCE initializes the class, so the whole tree below exists before any
     * getSelections call.
     */
    public static final CustomerProductQuery INSTANCE = new CustomerProductQuery();

    /**
     * Private, so the tree is reached only through INSTANCE.
     */
    private CustomerProductQuery() {}

    /**
     * Returns the shared root list without copying it; it holds one CompiledField, for
     * customerProduct.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Attachment fields; type and url are both wrapped in CompiledNotNullType.
     */
    private static final List attachmentSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "type",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "url",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build()
            });

    /**
     * Each marketing text item has only a nullable value string, so an entry may exist with value
     * null. The marketingTexts list that nests this set is itself nullable, with non-null entries.
     */
    private static final List marketingTextSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "value",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * startDate and runtimeStartDate both use the CustomType scalar without a non-null wrapper, so
     * either may be missing. runtimeInformation, which nests this set, is nullable too, so a
     * reader needs a null check at both levels.
     */
    private static final List runtimeSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "startDate",
                            CustomType.Companion.getType()
                    ).build(),
                    new CompiledField.Builder(
                            "runtimeStartDate",
                            CustomType.Companion.getType()
                    ).build()
            });

    /**
     * amount and units are both wrapped in CompiledNotNullType.
     */
    private static final List durationSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "amount",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIntType)
                    ).build(),
                    new CompiledField.Builder(
                            "units",
                            new CompiledNotNullType(DurationUnit.Companion.getType())
                    ).build()
            });

    /**
     * A term must carry a name, while duration and description may be null. duration is typed by
     * the TimeAmount schema and nests durationSelections. A present duration therefore carries
     * both an amount and units, for example amount 12 with one DurationUnit value, while an absent
     * one is simply null.
     */
    private static final List termSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "duration",
                            TimeAmount.Companion.getSchema()
                    ).selections(durationSelections).build(),
                    new CompiledField.Builder(
                            "description",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * Each characteristic is a required name with an optional value and an optional unitOfMeasure,
     * all plain strings. An item with a name and both other fields null is valid data.
     */
    private static final List characteristicSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "value",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "unitOfMeasure",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * Has the same three fields as pricingDetailSelections further down, but is a separate list
     * object. The offering's pricingDetails nest this one and the product's own pricingDetails
     * nest the other, so editing one leaves the other unchanged. taxIncludedAmount is a nullable
     * string, so amounts arrive as text, not numbers.
     */
    private static final List offeringPricingDetailSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "taxIncludedAmount",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * Offering fields. The six list fields use CompiledListType around CompiledNotNullType, and each item is read
     * with its own sub-selection.
     */
    private static final List offeringSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "description",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "attachments",
                            new CompiledListType(new CompiledNotNullType(ProductOfferingAttachmentType.Companion.getType()))
                    ).selections(attachmentSelections).build(),
                    new CompiledField.Builder(
                            "marketingTexts",
                            new CompiledListType(new CompiledNotNullType(MarketingTextType.Companion.getType()))
                    ).selections(marketingTextSelections).build(),
                    new CompiledField.Builder(
                            "runtimeInformation",
                            RuntimeInformationType.Companion.getType()
                    ).selections(runtimeSelections).build(),
                    new CompiledField.Builder(
                            "terms",
                            new CompiledListType(new CompiledNotNullType(TermType.Companion.getType()))
                    ).selections(termSelections).build(),
                    new CompiledField.Builder(
                            "characteristics",
                            new CompiledListType(new CompiledNotNullType(ProductOfferingCharacteristicType.Companion.getType()))
                    ).selections(characteristicSelections).build(),
                    new CompiledField.Builder(
                            "pricingDetails",
                            new CompiledListType(new CompiledNotNullType(PricingDetailType.Companion.getType()))
                    ).selections(offeringPricingDetailSelections).build()
            });

    /**
     * Feeds the product-level pricingDetails in productSelections. It must stay above
     * productSelections for the same textual-order reason as every nested list here. Only name is
     * required, so a detail can arrive without an amount.
     */
    private static final List pricingDetailSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "name",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "taxIncludedAmount",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * offering is wrapped in CompiledNotNullType. The product's own pricingDetails are selected apart from
     * the offering's pricingDetails.
     */
    private static final List productSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "offering",
                            new CompiledNotNullType(ExtendedProductOfferingType.Companion.getType())
                    ).selections(offeringSelections).build(),
                    new CompiledField.Builder(
                            "pricingDetails",
                            new CompiledListType(new CompiledNotNullType(PricingDetailType.Companion.getType()))
                    ).selections(pricingDetailSelections).build()
            });

    /**
     * nodes is CompiledNotNullType around CompiledListType around CompiledNotNullType of the
     * ExtensionProduct schema. The list must be present and no entry may be null, though it may be
     * empty. Entries are read with productSelections, so each node is a product that then reaches
     * its offering through the non-null offering field.
     */
    private static final List productNodeSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "nodes",
                            new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ExtensionProduct.Companion.getSchema())))
                    ).selections(productSelections).build()
            });

    /**
     * Selected on detailGroup: a required id and a nullable availableOfferings. A detail group may
     * thus have no offering connection at all, in which case productNodeSelections is not applied;
     * when the connection is present, its nodes list is required.
     */
    private static final List availableOfferingSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "availableOfferings",
                            AvailableOfferingsType.Companion.getType()
                    ).selections(productNodeSelections).build()
            });

    /**
     * Selected on initExtension's result: a required id plus the nullable detailGroup, typed by
     * the ExtensionDetailGroup schema, which in turn nests availableOfferingSelections.
     */
    private static final List detailGroupSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "detailGroup",
                            ExtensionDetailGroup.Companion.getSchema()
                    ).selections(availableOfferingSelections).build()
            });

    /**
     * initExtension takes one argument, input, given as a map. Its categoryId is the literal
     * string Tarif, fixed for every run, while customerProductId is a CompiledVariable resolved
     * from the operation's variables. With customerProductId set to 7, the input resolves to
     * categoryId Tarif and customerProductId 7. The variable sits inside the map value, one level
     * below the argument, rather than being an argument on its own. The result uses the
     * ExtensionDetailProduct schema with no non-null wrapper, so null is valid data here.
     */
    private static final List initExtensionSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "initExtension",
                            ExtensionDetailProduct.Companion.getSchema()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                            "input",
                            MapsKt.mapOf(
                                    TuplesKt.to(
                                            "categoryId",
                                            "Tarif"
                                    ),
                                    TuplesKt.to(
                                            "customerProductId",
                                            new CompiledVariable("customerProductId")
                                    )
                            )
                    ).build())).selections(detailGroupSelections).build()
            });

    /**
     * Root "customerProduct" field, wrapped in CompiledNotNullType.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "customerProduct",
                            new CompiledNotNullType(CustomerProductType.Companion.getType())
                    ).selections(initExtensionSelections).build()
            );
}
