package app.graphql2;

import java.util.List;

import app.api.model.ChangeNoticeField;
import app.api.model.CustomerProductType;
import app.api.model.ExtensionProduct;
import app.api.model.IdScalar;
import app.api.model.StringScalar;

/**
 * Compiled field selections for selecting an extension detail of a customer product.
 */
public final class CustomerProductExtensionFields {
   /**
    * Created before the static block below runs, so the constructor must stay free of any use of
    * the lists.
    */
   public static final CustomerProductExtensionFields INSTANCE = new CustomerProductExtensionFields();

   private static final List identifierFields;

   private static final List changeNoticeFields;

   private static final List extensionDetailFields;

   private static final List rootFields;

   private CustomerProductExtensionFields() {
   }

   /**
    * Returns the shared root list that is built once in the static block.
    */
   public final List getFields() {
      return rootFields;
   }

   static {
      // The identifier list is built first because changeNotice nests it, and the change notice
      // list is in turn nested by the extension detail selection.
      List identifier = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("id", h1.p_2.b(IdScalar.companion.getType()))).b()});
      identifierFields = identifier;
      List changeNotice = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("id", h1.p_2.b(IdScalar.companion.getType()))).b(), (new h1.n_2.a_2("changeNotice", ChangeNoticeField.companion.getType())).d(identifierFields).b()});
      changeNoticeFields = changeNotice;
      // The argument extensionProductId is bound to the variable extensionProduct, so callers must
      // supply that variable name. The other two arguments use matching names. The field type
      // comes from ExtensionProduct's getSchema rather than getType.
      List extensionDetail = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("selectExtensionDetail", ExtensionProduct.companion.getSchema())).a(z7.n_2.m(new h1.m_2[]{(new h1.m_2.a_2("detailGroupId", new h1.v_2("detailGroupId"))).a(), (new h1.m_2.a_2("extensionProductId", new h1.v_2("extensionProduct"))).a(), (new h1.m_2.a_2("productOfferingId", new h1.v_2("productOfferingId"))).a()})).d(changeNoticeFields).b()});
      extensionDetailFields = extensionDetail;
      // The root wraps the selection under a single customerProduct entry, so getFields always
      // returns exactly one element.
      List root = z7.n_2.d((new h1.n_2.a_2("customerProduct", h1.p_2.b(CustomerProductType.companion.getType()))).d(extensionDetailFields).b());
      rootFields = root;
   }
}
