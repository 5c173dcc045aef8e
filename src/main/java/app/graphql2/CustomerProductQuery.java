package app.graphql2;

import java.util.List;

import app.api.model.AvailableOfferingsType;
import app.api.model.CustomType;
import app.api.model.CustomerProductType;
import app.api.model.DurationUnit;
import app.api.model.ExtendedProductOfferingType;
import app.api.model.ExtensionDetailGroup;
import app.api.model.ExtensionDetailProduct;
import app.api.model.ExtensionProduct;
import app.api.model.IdScalar;
import app.api.model.IntScalar;
import app.api.model.MarketingTextType;
import app.api.model.PricingDetailType;
import app.api.model.ProductOfferingAttachmentType;
import app.api.model.ProductOfferingCharacteristicType;
import app.api.model.RuntimeInformationType;
import app.api.model.StringScalar;
import app.api.model.TermType;
import app.api.model.TimeAmount;

/**
 * Static selection tree for the tariff extension offers of one customer product. The categoryId
 * "Tarif" is fixed in the selection.
 */
public final class CustomerProductQuery {

    public static final CustomerProductQuery INSTANCE = new CustomerProductQuery();

    private CustomerProductQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Attachment fields; type and url are both wrapped in h1.p_2.b.
     */
    private static final List attachmentSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "type",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "url",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b()
            });

    /**
     * Marketing text value is unwrapped.
     */
    private static final List marketingTextSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "value",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * Both dates are read as CustomType and are unwrapped.
     */
    private static final List runtimeSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "startDate",
                            CustomType.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "runtimeStartDate",
                            CustomType.INSTANCE.getType()
                    ).b()
            });

    /**
     * amount and units are both wrapped in h1.p_2.b.
     */
    private static final List durationSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "amount",
                            h1.p_2.b(IntScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "units",
                            h1.p_2.b(DurationUnit.Companion.getType())
                    ).b()
            });

    /**
     * duration is unwrapped but carries its own sub-selection of amount and units.
     */
    private static final List termSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "duration",
                            TimeAmount.Companion.getSchema()
                    ).d(durationSelections).b(),
                    new h1.n_2.a_2(
                            "description",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * value and unitOfMeasure are unwrapped; name is wrapped.
     */
    private static final List characteristicSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "value",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "unitOfMeasure",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * Pricing detail fields read on an offering. The field list is the same as
     * pricingDetailSelections, but kept as a separate list; a change to one does not apply to the
     * other.
     */
    private static final List offeringPricingDetailSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "taxIncludedAmount",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * Offering fields. The six list fields use h1.p_2.a around h1.p_2.b, and each item is read
     * with its own sub-selection.
     */
    private static final List offeringSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "description",
                            StringScalar.INSTANCE.getType()
                    ).b(),
                    new h1.n_2.a_2(
                            "attachments",
                            h1.p_2.a(h1.p_2.b(ProductOfferingAttachmentType.Companion.getType()))
                    ).d(attachmentSelections).b(),
                    new h1.n_2.a_2(
                            "marketingTexts",
                            h1.p_2.a(h1.p_2.b(MarketingTextType.Companion.getType()))
                    ).d(marketingTextSelections).b(),
                    new h1.n_2.a_2(
                            "runtimeInformation",
                            RuntimeInformationType.Companion.getType()
                    ).d(runtimeSelections).b(),
                    new h1.n_2.a_2(
                            "terms",
                            h1.p_2.a(h1.p_2.b(TermType.Companion.getType()))
                    ).d(termSelections).b(),
                    new h1.n_2.a_2(
                            "characteristics",
                            h1.p_2.a(h1.p_2.b(ProductOfferingCharacteristicType.Companion.getType()))
                    ).d(characteristicSelections).b(),
                    new h1.n_2.a_2(
                            "pricingDetails",
                            h1.p_2.a(h1.p_2.b(PricingDetailType.INSTANCE.getType()))
                    ).d(offeringPricingDetailSelections).b()
            });

    /**
     * Pricing detail fields read on a product, beside its offering.
     */
    private static final List pricingDetailSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "name",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "taxIncludedAmount",
                            StringScalar.INSTANCE.getType()
                    ).b()
            });

    /**
     * offering is wrapped in h1.p_2.b. The product's own pricingDetails are selected apart from
     * the offering's pricingDetails.
     */
    private static final List productSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "offering",
                            h1.p_2.b(ExtendedProductOfferingType.Companion.getType())
                    ).d(offeringSelections).b(),
                    new h1.n_2.a_2(
                            "pricingDetails",
                            h1.p_2.a(h1.p_2.b(PricingDetailType.INSTANCE.getType()))
                    ).d(pricingDetailSelections).b()
            });

    /**
     * "nodes" uses the same triple wrapping as the connection lists in the other queries.
     */
    private static final List productNodeSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "nodes",
                            h1.p_2.b(h1.p_2.a(h1.p_2.b(ExtensionProduct.Companion.getSchema())))
                    ).d(productSelections).b()
            });

    /**
     * Each level carries its id beside __typename.
     */
    private static final List availableOfferingSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "availableOfferings",
                            AvailableOfferingsType.Companion.getType()
                    ).d(productNodeSelections).b()
            });

    /**
     * detailGroup is unwrapped and reads availableOfferings through the nested lists.
     */
    private static final List detailGroupSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "id",
                            h1.p_2.b(IdScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "detailGroup",
                            ExtensionDetailGroup.Companion.getSchema()
                    ).d(availableOfferingSelections).b()
            });

    /**
     * The input is a single object argument built as a map. categoryId is the literal "Tarif";
     * customerProductId comes from the variable of the same name, which must be supplied.
     */
    private static final List initExtensionSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "initExtension",
                            ExtensionDetailProduct.Companion.getSchema()
                    ).a(z7.n_2.d(new h1.m_2.a_2(
                            "input",
                            z7.i0_2.g(
                                    y7.y_2.a(
                                            "categoryId",
                                            "Tarif"
                                    ),
                                    y7.y_2.a(
                                            "customerProductId",
                                            new h1.v_2("customerProductId")
                                    )
                            )
                    ).a())).d(detailGroupSelections).b()
            });

    /**
     * Root "customerProduct" field, wrapped in h1.p_2.b.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "customerProduct",
                            h1.p_2.b(CustomerProductType.Companion.getType())
                    ).d(initExtensionSelections).b()
            );
}
