package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ConfirmUsernameVerificationResultType;
import app.api.model.StringScalar;
import app.api.model.UserType;

/**
 * Compiled field selections for confirming a username verification.
 */
public final class UsernameVerificationFields {
   /**
    * Created before the static block below runs, so the constructor must stay free of any use of
    * the lists.
    */
   public static final UsernameVerificationFields INSTANCE = new UsernameVerificationFields();

   private static final List verificationResultFields;

   private static final List confirmUsernameVerificationFields;

   private static final List rootFields;

   private UsernameVerificationFields() {
   }

   /**
    * Returns the shared root list that is built once in the static block.
    */
   public final List getFields() {
      return rootFields;
   }

   static {
      // The result selection is assigned first because confirmUsernameVerification nests it.
      List verificationResult = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("ok", h1.p_2.b(BooleanType.companion.getType()))).b()});
      verificationResultFields = verificationResult;
      // There are two arguments, verificationCode and verificationToken, each bound to a variable
      // of the same name. The root entry is user here, not customer.
      List confirmUsernameVerification = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("confirmUsernameVerification", ConfirmUsernameVerificationResultType.companion.getType())).a(z7.n_2.m(new h1.m_2[]{(new h1.m_2.a_2("verificationCode", new h1.v_2("verificationCode"))).a(), (new h1.m_2.a_2("verificationToken", new h1.v_2("verificationToken"))).a()})).d(verificationResultFields).b()});
      confirmUsernameVerificationFields = confirmUsernameVerification;
      List root = z7.n_2.d((new h1.n_2.a_2("user", h1.p_2.b(UserType.companion.getType()))).d(confirmUsernameVerificationFields).b());
      rootFields = root;
   }
}
