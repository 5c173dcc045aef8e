/*
 * Builds, once at class load, the selection tree for confirming an e-mail verification under the
 * customer, and exposes it through INSTANCE. The static block works from the inside out. It builds
 * the result fields first, then the confirmEmailVerification call that selects them, then the
 * customer root that wraps the call. getFields returns that root list.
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

import app.api.model.BooleanType;
import app.api.model.ConfirmEmailVerificationResultType;
import app.api.model.CustomerType;

/**
 * Compiled field selections for confirming an e-mail verification.
 */
public final class EmailVerificationFields {
   public static final EmailVerificationFields INSTANCE = new EmailVerificationFields();

   /**
    * Result level: __typename, a non-null ok flag typed by the BooleanType schema, and a non-null
    * emailAddress string.
    */
   private static final List confirmEmailResultFields;

   private static final List confirmEmailVerificationFields;

   private static final List rootFields;

   private EmailVerificationFields() {
   }

   /**
    * Returns the same shared list on every call.
    */
   public final List<CompiledSelection> getFields() {
      return rootFields;
   }

   static {
      List confirmEmailResult = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("ok", new CompiledNotNullType(BooleanType.Companion.getSchema()))).build(), (new CompiledField.Builder("emailAddress", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
      confirmEmailResultFields = confirmEmailResult;
      // confirmEmailVerification is nullable and takes one argument, verificationCode. That
      // argument is bound to the operation variable of the same name, so its value comes from the
      // operation's variables at request time.
      List confirmEmailVerification = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("confirmEmailVerification", ConfirmEmailVerificationResultType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("verificationCode", new CompiledVariable("verificationCode"))).build())).selections(confirmEmailResultFields).build()});
      confirmEmailVerificationFields = confirmEmailVerification;
      // This assignment comes last because the root reads confirmEmailVerificationFields. A read
      // before that assignment would be a compile error for a blank final static.
      List root = CollectionsKt.listOf((new CompiledField.Builder("customer", new CompiledNotNullType(CustomerType.Companion.getType()))).selections(confirmEmailVerificationFields).build());
      rootFields = root;
   }
}
