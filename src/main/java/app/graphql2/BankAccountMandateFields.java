package app.graphql2;

import java.util.List;

import app.api.model.BankAccountMandateStatus;
import app.api.model.ConfirmBankAccountMandateResultType;
import app.api.model.CustomerType;
import app.api.model.IdScalar;
import app.api.model.StringScalar;

/**
 * Compiled field selections for confirming a bank account mandate.
 */
public final class BankAccountMandateFields {
   /**
    * Created before the static block below runs, so the constructor must stay free of any use of
    * the lists.
    */
   public static final BankAccountMandateFields INSTANCE = new BankAccountMandateFields();

   private static final List bankAccountFields;

   private static final List confirmBankAccountMandateFields;

   private static final List rootFields;

   private BankAccountMandateFields() {
   }

   /**
    * Returns the shared root list that is built once in the static block.
    */
   public final List getFields() {
      return rootFields;
   }

   static {
      // The bank account selection is assigned first because confirmBankAccountMandate nests it.
      List bankAccount = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("bankAccountId", h1.p_2.b(IdScalar.companion.getType()))).b(), (new h1.n_2.a_2("mandateStatus", h1.p_2.b(BankAccountMandateStatus.companion.getType()))).b()});
      bankAccountFields = bankAccount;
      // The single input argument is bound to the variable confirmBankAccountInput, not to a
      // variable named input.
      List confirmBankAccountMandate = z7.n_2.m(new h1.n_2[]{(new h1.n_2.a_2("__typename", h1.p_2.b(StringScalar.companion.getType()))).b(), (new h1.n_2.a_2("confirmBankAccountMandate", ConfirmBankAccountMandateResultType.companion.getType())).a(z7.n_2.d((new h1.m_2.a_2("input", new h1.v_2("confirmBankAccountInput"))).a())).d(bankAccountFields).b()});
      confirmBankAccountMandateFields = confirmBankAccountMandate;
      List root = z7.n_2.d((new h1.n_2.a_2("customer", h1.p_2.b(CustomerType.companion.getType()))).d(confirmBankAccountMandateFields).b());
      rootFields = root;
   }
}
