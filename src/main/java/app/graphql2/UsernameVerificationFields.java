/*
 * Builds, once at class load, the selection tree for confirming a username verification under the
 * user, and exposes it through INSTANCE. The static block goes from the inside out. It builds the
 * result fields first, then the confirmUsernameVerification call that selects them, then the user
 * root that wraps the call. getFields returns that root list.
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
import app.api.model.ConfirmUsernameVerificationResultType;
import app.api.model.UserType;

/**
 * Compiled field selections for confirming a username verification.
 */
public final class UsernameVerificationFields {
   public static final UsernameVerificationFields INSTANCE = new UsernameVerificationFields();

   /**
    * Result level: __typename and a non-null ok flag typed by the BooleanType schema, and nothing
    * else.
    */
   private static final List verificationResultFields;

   private static final List confirmUsernameVerificationFields;

   private static final List rootFields;

   private UsernameVerificationFields() {
   }

   /**
    * Returns the same shared list on every call.
    */
   public final List<CompiledSelection> getFields() {
      return rootFields;
   }

   static {
      List verificationResult = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("ok", new CompiledNotNullType(BooleanType.Companion.getSchema()))).build()});
      verificationResultFields = verificationResult;
      // The call takes two arguments, verificationCode and verificationToken, each bound to the
      // operation variable of the same name, so the calling operation has to declare both. The
      // call's result is nullable and selects verificationResultFields.
      List confirmUsernameVerification = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("confirmUsernameVerification", ConfirmUsernameVerificationResultType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("verificationCode", new CompiledVariable("verificationCode"))).build(), (new CompiledArgument.Builder("verificationToken", new CompiledVariable("verificationToken"))).build()})).selections(verificationResultFields).build()});
      confirmUsernameVerificationFields = confirmUsernameVerification;
      // The root is a non-null user field. It is assigned last because it reads
      // confirmUsernameVerificationFields, and an earlier read of that blank final static would
      // not compile.
      List root = CollectionsKt.listOf((new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType()))).selections(confirmUsernameVerificationFields).build());
      rootFields = root;
   }
}
