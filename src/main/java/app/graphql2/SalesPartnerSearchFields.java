/*
 * Builds, once at class load, the selection tree for a sales partner search by city, and exposes
 * it through INSTANCE. The static block assigns each list before the list that nests it. Page
 * info, category, contact, opening-hours details, opening hours, features and address come first.
 * They are followed by the partner node, the paged result, the salesPartners call and the
 * salesPartner root. getFields returns that root, and every other list is reached only through its
 * nested selections.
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

import app.api.model.AddressType;
import app.api.model.BooleanType;
import app.api.model.ContactType2;
import app.api.model.DayOfWeekEnum;
import app.api.model.FeatureType;
import app.api.model.FeatureTypeEnum;
import app.api.model.OpeningDetailType;
import app.api.model.OpeningHoursType;
import app.api.model.PageInfo;
import app.api.model.SalesPartnerNodeType;
import app.api.model.SalesPartnerQueriesType;
import app.api.model.SalesPartnerQueryResultType;
import app.api.model.SalesPartnerType;
import app.api.model.SalesPartnerTypeInfoType;

/**
 * Compiled field selections for the sales partner search by city.
 */
public final class SalesPartnerSearchFields {
   /**
    * This is the only instance, because the constructor is private. All selections live in the
    * static fields.
    */
   public static final SalesPartnerSearchFields INSTANCE = new SalesPartnerSearchFields();

   /**
    * Paging block: hasNextPage is non-null, while totalCount, offset and limit are nullable ints
    * that callers must allow to be missing.
    */
   private static final List pageInfoFields;

   /**
    * Category: a non-null name typed by the SalesPartnerType enum, and a non-null description.
    */
   private static final List categoryFields;

   /**
    * Contact: phone, homepage, fax and email, each of which may be null.
    */
   private static final List contactFields;

   /**
    * A details entry: from and until are non-null strings, and notes may be null.
    */
   private static final List openingHoursExceptionFields;

   private static final List openingHoursFields;

   /**
    * Feature entries: a non-null type typed by FeatureTypeEnum, a non-null name, and an optional
    * description.
    */
   private static final List featureFields;

   /**
    * Address: seven non-null strings. latitude and longitude are strings here, not numbers.
    */
   private static final List addressFields;

   /**
    * One partner: id, name and five nested objects. openingHours and features are non-null lists
    * of non-null items, so an empty list is possible but a null list or null entry is not.
    */
   private static final List salesPartnerNodeFields;

   private static final List salesPartnersFields;

   private static final List salesPartnerFields;

   private static final List rootFields;

   private SalesPartnerSearchFields() {
   }

   /**
    * Returns the shared root list, the same object on every call.
    */
   public final List<CompiledSelection> getFields() {
      return rootFields;
   }

   static {
      List pageInfo = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("totalCount", CompiledGraphQL.CompiledIntType)).build(), (new CompiledField.Builder("hasNextPage", new CompiledNotNullType(BooleanType.Companion.getSchema()))).build(), (new CompiledField.Builder("offset", CompiledGraphQL.CompiledIntType)).build(), (new CompiledField.Builder("limit", CompiledGraphQL.CompiledIntType)).build()});
      pageInfoFields = pageInfo;
      List category = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(SalesPartnerType.Companion.getEnumType()))).build(), (new CompiledField.Builder("description", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
      categoryFields = category;
      List contact = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("phone", CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("homepage", CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("fax", CompiledGraphQL.CompiledStringType)).build(), (new CompiledField.Builder("email", CompiledGraphQL.CompiledStringType)).build()});
      contactFields = contact;
      List openingHoursException = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("from", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("until", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("notes", CompiledGraphQL.CompiledStringType)).build()});
      openingHoursExceptionFields = openingHoursException;
      // details selects openingHoursExceptionFields, which is why that list is assigned on the
      // line above.
      List openingHours = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("dayOfWeek", new CompiledNotNullType(DayOfWeekEnum.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(OpeningDetailType.Companion.getType()))))).selections(openingHoursExceptionFields).build()});
      openingHoursFields = openingHours;
      List feature = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(FeatureTypeEnum.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("description", CompiledGraphQL.CompiledStringType)).build()});
      featureFields = feature;
      List address = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("street", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("streetNumber", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("postalCode", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("city", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("latitude", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
      addressFields = address;
      // This needs categoryFields, contactFields, openingHoursFields, featureFields and
      // addressFields already assigned. Reading any of these blank final statics earlier would be
      // a compile error.
      List salesPartnerNode = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(SalesPartnerTypeInfoType.Companion.getType()))).selections(categoryFields).build(), (new CompiledField.Builder("contact", new CompiledNotNullType(ContactType2.Companion.getType()))).selections(contactFields).build(), (new CompiledField.Builder("openingHours", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(OpeningHoursType.Companion.getType()))))).selections(openingHoursFields).build(), (new CompiledField.Builder("features", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FeatureType.Companion.getType()))))).selections(featureFields).build(), (new CompiledField.Builder("address", new CompiledNotNullType(AddressType.Companion.getType()))).selections(addressFields).build()});
      salesPartnerNodeFields = salesPartnerNode;
      // Both pageInfo and nodes are non-null, and nodes holds non-null entries. Only the
      // salesPartners field above this level can be null.
      List salesPartners = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("pageInfo", new CompiledNotNullType(PageInfo.Companion.getSchema()))).selections(pageInfoFields).build(), (new CompiledField.Builder("nodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SalesPartnerNodeType.Companion.getType()))))).selections(salesPartnerNodeFields).build()});
      salesPartnersFields = salesPartners;
      // The input object holds limit, offset, city and type, each read from the operation variable
      // of the same name. Example: variables {city: "Springfield", limit: 25, offset: 50} reach
      // the server as input.city, input.limit = 25 and input.offset = 50.
      List salesPartner = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("salesPartners", SalesPartnerQueryResultType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("limit", new CompiledVariable("limit")), TuplesKt.to("offset", new CompiledVariable("offset")), TuplesKt.to("city", new CompiledVariable("city")), TuplesKt.to("type", new CompiledVariable("type"))))).build())).selections(salesPartnersFields).build()});
      salesPartnerFields = salesPartner;
      // The root salesPartner field is non-null. It comes last because it reads
      // salesPartnerFields.
      List root = CollectionsKt.listOf((new CompiledField.Builder("salesPartner", new CompiledNotNullType(SalesPartnerQueriesType.Companion.getType()))).selections(salesPartnerFields).build());
      rootFields = root;
   }
}
