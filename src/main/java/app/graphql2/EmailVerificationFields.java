package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ConfirmEmailVerificationResultType;
import app.api.model.CustomerType;
import app.api.model.StringScalar;

/**
 * Compiled field selections for confirming an e-mail verification.
 */
public final class EmailVerificationFields {
   /**
    * Created before the static block below runs, so the constructor must stay free of any use of
    * the lists.
    */
   public static final EmailVerificationFields INSTANCE = new EmailVerificationFields();

   private static final List confirmEmailResultFields;

   private static final List confirmEmailVerificationFields;

   private static final List rootFields;

   private EmailVerificationFields() {
   }

   /**
    * Returns the shared root list that is built once in the static block.
    */
   public final List getFields() {
      return rootFields;
   }

   static {
      // The result selection is assigned first because confirmEmailVerification nests it.
      List confirmEmailResult = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("ok", h1.p_2.b(BooleanType.companion.getType()))).b(), (new h1.n_2.a_2("emailAddress", h1.p_2.b(StringScalar.companion.getType()))).b()});
      confirmEmailResultFields = confirmEmailResult;
      // There is one argument, verificationCode, bound to a variable of the same name. The root
      // entry below nests this selection under customer.
      List confirmEmailVerification = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("confirmEmailVerification", ConfirmEmailVerificationResultType.companion.getType())).a(z7.n_2.d((new h1.m_2.a_2("verificationCode", new h1.v_2("verificationCode"))).a())).d(confirmEmailResultFields).b()});
      confirmEmailVerificationFields = confirmEmailVerification;
      List root = z7.n_2.d((new h1.n_2.a_2("customer", h1.p_2.b(CustomerType.companion.getType()))).d(confirmEmailVerificationFields).b());
      rootFields = root;
   }
}
