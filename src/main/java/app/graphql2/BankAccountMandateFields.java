/*
 * Builds, once at class load, the nested selection tree for confirming a bank account mandate, and
 * hands it out through the single INSTANCE. The static block assembles the tree from the innermost
 * level outward. It first builds the bank account fields, then the confirmBankAccountMandate call
 * that selects them, then the customer root that selects the call. getFields returns that root
 * list, which holds one customer field.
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

import app.api.model.BankAccountMandateStatus;
import app.api.model.ConfirmBankAccountMandateResultType;
import app.api.model.CustomerType;

/**
 * Compiled field selections for confirming a bank account mandate.
 */
public final class BankAccountMandateFields {
   public static final BankAccountMandateFields INSTANCE = new BankAccountMandateFields();

   /**
    * Innermost level of the tree: __typename, bankAccountId and mandateStatus, all declared
    * non-null.
    */
   private static final List bankAccountFields;

   private static final List confirmBankAccountMandateFields;

   private static final List rootFields;

   private BankAccountMandateFields() {
   }

   /**
    * Returns the same list object on every call, so any change made through it would reach every
    * later caller.
    */
   public final List<CompiledSelection> getFields() {
      return rootFields;
   }

   static {
      List bankAccount = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("bankAccountId", new CompiledNotNullType(CompiledGraphQL.CompiledIDType))).build(), (new CompiledField.Builder("mandateStatus", new CompiledNotNullType(BankAccountMandateStatus.Companion.getSchema()))).build()});
      bankAccountFields = bankAccount;
      // confirmBankAccountMandate has no non-null wrapper, so its result may be null. Its one
      // argument, input, is bound by name to the operation variable confirmBankAccountInput rather
      // than to a literal value.
      List confirmBankAccountMandate = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("confirmBankAccountMandate", ConfirmBankAccountMandateResultType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("confirmBankAccountInput"))).build())).selections(bankAccountFields).build()});
      confirmBankAccountMandateFields = confirmBankAccountMandate;
      // The assignments must stay in this order, because each list is built from one assigned
      // above it. Java rejects a read of a blank final static before it is assigned.
      List root = CollectionsKt.listOf((new CompiledField.Builder("customer", new CompiledNotNullType(CustomerType.Companion.getType()))).selections(confirmBankAccountMandateFields).build());
      rootFields = root;
   }
}
