package app.graphql2;

import java.util.List;

import app.api.model.AddressType2;
import app.api.model.BooleanType;
import app.api.model.ContactType2;
import app.api.model.DayOfWeekEnum;
import app.api.model.FeatureType;
import app.api.model.FeatureTypeEnum;
import app.api.model.IdScalar;
import app.api.model.IntScalar;
import app.api.model.OpeningDetailType;
import app.api.model.OpeningHoursType;
import app.api.model.PageInfo;
import app.api.model.SalesPartnerNodeType;
import app.api.model.SalesPartnerQueriesType;
import app.api.model.SalesPartnerQueryResultType;
import app.api.model.SalesPartnerType;
import app.api.model.SalesPartnerTypeInfoType;
import app.api.model.StringScalar;

/**
 * Compiled field selections for the sales partner search by postal code.
 */
public final class SalesPartnerPostalFields {
   /**
    * Created before the static block below runs, so the empty constructor must never read any of
    * the field lists.
    */
   public static final SalesPartnerPostalFields INSTANCE = new SalesPartnerPostalFields();

   private static final List pageInfoFields;

   private static final List categoryFields;

   private static final List contactFields;

   private static final List openingHoursExceptionFields;

   private static final List openingHoursFields;

   private static final List featureFields;

   private static final List addressFields;

   private static final List salesPartnerNodeFields;

   private static final List salesPartnersFields;

   private static final List salesPartnerFields;

   private static final List rootFields;

   private SalesPartnerPostalFields() {
   }

   /**
    * Returns the shared root selection. The same list is handed to every caller, and it is set
    * once during class initialisation.
    */
   public final List getFields() {
      return rootFields;
   }

   static {
      // Each nested list is assigned before the statement that reads it. The selections are built
      // leaves first, from pageInfo through to root, and moving a statement above its dependency
      // stops the class from compiling.
      List pageInfo = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("totalCount", IntScalar.companion.getType())).b(), (new h1.n_2.a_2("hasNextPage", h1.p_2.b(BooleanType.companion.getType()))).b(), (new h1.n_2.a_2("offset", IntScalar.companion.getType())).b(), (new h1.n_2.a_2("limit", IntScalar.companion.getType())).b()});
      pageInfoFields = pageInfo;
      List category = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("name", h1.p_2.b(SalesPartnerType.companion.getType()))).b(), (new h1.n_2.a_2("description", h1.p_2.b(StringScalar.companion.getType()))).b()});
      categoryFields = category;
      List contact = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("phone", StringScalar.companion.getType())).b(), (new h1.n_2.a_2("homepage", StringScalar.companion.getType())).b(), (new h1.n_2.a_2("fax", StringScalar.companion.getType())).b(), (new h1.n_2.a_2("email", StringScalar.companion.getType())).b()});
      contactFields = contact;
      List openingHoursException = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("from", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("until", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("notes", StringScalar.companion.getType())).b()});
      openingHoursExceptionFields = openingHoursException;
      // details nests openingHoursExceptionFields, so that list has to exist before this line.
      List openingHours = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("dayOfWeek", h1.p_2.b(DayOfWeekEnum.companion.getType()))).b(), (new h1.n_2.a_2("details", h1.p_2.b(h1.p_2.a(h1.p_2.b(OpeningDetailType.companion.getType()))))).d(openingHoursExceptionFields).b()});
      openingHoursFields = openingHours;
      List feature = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("type", h1.p_2.b(FeatureTypeEnum.companion.getType()))).b(), (new h1.n_2.a_2("name", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("description", StringScalar.companion.getType())).b()});
      featureFields = feature;
      List address = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("street", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("streetNumber", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("postalCode", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("city", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("latitude", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("longitude", h1.p_2.b(StringScalar.companion.getType()))).b()});
      addressFields = address;
      // Each partner node nests five sub-selections: category, contact, opening hours, features
      // and address. All of them must already be assigned here.
      List salesPartnerNode = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("id", h1.p_2.b(IdScalar.companion.getType()))).b(), (new h1.n_2.a_2("name", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("type", h1.p_2.b(SalesPartnerTypeInfoType.companion.getType()))).d(categoryFields).b(), (new h1.n_2.a_2("contact", h1.p_2.b(ContactType2.companion.getType()))).d(contactFields).b(), (new h1.n_2.a_2("openingHours", h1.p_2.b(h1.p_2.a(h1.p_2.b(OpeningHoursType.companion.getType()))))).d(openingHoursFields).b(), (new h1.n_2.a_2("features", h1.p_2.b(h1.p_2.a(h1.p_2.b(FeatureType.companion.getType()))))).d(featureFields).b(), (new h1.n_2.a_2("address", h1.p_2.b(AddressType2.companion.getType()))).d(addressFields).b()});
      salesPartnerNodeFields = salesPartnerNode;
      // pageInfo takes its type from PageInfo's getSchema rather than getType.
      List salesPartners = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("pageInfo", h1.p_2.b(PageInfo.companion.getSchema()))).d(pageInfoFields).b(), (new h1.n_2.a_2("nodes", h1.p_2.b(h1.p_2.a(h1.p_2.b(SalesPartnerNodeType.companion.getType()))))).d(salesPartnerNodeFields).b()});
      salesPartnersFields = salesPartners;
      // The input argument is built from four named variables: limit, offset, postalCode and type.
      // postalCode takes the place of city or coordinates.
      List salesPartner = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("salesPartners", SalesPartnerQueryResultType.companion.getType())).a(z7.n_2.d((new h1.m_2.a_2("input", z7.i0_2.g(y7.y_2.a("limit", new h1.v_2("limit")), y7.y_2.a("offset", new h1.v_2("offset")), y7.y_2.a("postalCode", new h1.v_2("postalCode")), y7.y_2.a("type", new h1.v_2("type"))))).a())).d(salesPartnersFields).b()});
      salesPartnerFields = salesPartner;
      // The root wraps everything under a single salesPartner entry, so the result of getFields
      // always has exactly one element.
      List root = z7.n_2.d((new h1.n_2.a_2("salesPartner", h1.p_2.b(SalesPartnerQueriesType.companion.getType()))).d(salesPartnerFields).b());
      rootFields = root;
   }
}
