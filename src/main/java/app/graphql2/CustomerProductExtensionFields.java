/*
 * Builds, once at class load, the selection tree for the selectExtensionDetail field of a customer
 * product, and exposes it through INSTANCE. The tree is four levels deep and is assembled
 * innermost first. An identifier pair comes first, then a level that adds changeNotice over that
 * pair, then the selectExtensionDetail call over that level, then the non-null customerProduct
 * root. getFields hands out only the root list, and the other levels are reached through its
 * nested selections.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.ChangeNoticeField;
import app.api.model.CustomerProductType;
import app.api.model.ExtensionProduct;

/**
 * Compiled field selections for selecting an extension detail of a customer product.
 */
public final class CustomerProductExtensionFields {
   /**
    * This is the only instance, because the constructor is private. It holds no state of its own,
    * so creating it before the static block fills the lists causes no harm.
    */
   public static final CustomerProductExtensionFields INSTANCE = new CustomerProductExtensionFields();

   /**
    * Selected under changeNotice: __typename and a non-null id.
    */
   private static final List identifierFields;

   /**
    * changeNotice has no non-null wrapper, so it may come back null, while the id beside it is
    * declared non-null.
    */
   private static final List changeNoticeFields;

   private static final List extensionDetailFields;

   private static final List rootFields;

   private CustomerProductExtensionFields() {
   }

   /**
    * Returns the shared root list itself, so the same object goes to every caller.
    */
   public final List<CompiledSelection> getFields() {
      return rootFields;
   }

   static {
      List identifier = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType))).build()});
      identifierFields = identifier;
      List changeNotice = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIDType))).build(), (new CompiledField.Builder("changeNotice", ChangeNoticeField.Companion.getType())).selections(identifierFields).build()});
      changeNoticeFields = changeNotice;
      // Each of the three arguments reads an operation variable. extensionProductId is fed from a
      // variable named extensionProduct, not extensionProductId, so the calling operation has to
      // declare it under that name. Example: variables {detailGroupId: "g1", extensionProduct:
      // "e2", productOfferingId: "p3"} fill the arguments detailGroupId, extensionProductId and
      // productOfferingId in that order.
      List extensionDetail = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("selectExtensionDetail", ExtensionProduct.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("detailGroupId", new CompiledVariable("detailGroupId"))).build(), (new CompiledArgument.Builder("extensionProductId", new CompiledVariable("extensionProduct"))).build(), (new CompiledArgument.Builder("productOfferingId", new CompiledVariable("productOfferingId"))).build()})).selections(changeNoticeFields).build()});
      extensionDetailFields = extensionDetail;
      // This is built last because it reads extensionDetailFields. Moving it above that assignment
      // would not compile, since it would then read a blank final static before it is assigned.
      List root = CollectionsKt.listOf((new CompiledField.Builder("customerProduct", new CompiledNotNullType(CustomerProductType.Companion.getType()))).selections(extensionDetailFields).build());
      rootFields = root;
   }
}
