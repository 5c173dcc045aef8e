/*
 * Describes a fixed GraphQL mutation that sets a bank account for the customer and reads back the
 * account id, mandate status and optional mandate details. The tree is built once when the class
 * initializes and is shared through INSTANCE and getRootSelections. Callers must bind iban,
 * billingAccountId and holderIsCustomer.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.BankAccountMandateStatus;
import app.api.model.CustomerType;
import app.api.model.SetBankAccountPayload;

public final class SetBankAccountMutation {
    
    public static final SetBankAccountMutation INSTANCE = new SetBankAccountMutation();
    
    /**
     * The three variables sit in one input object literal: a map from input field name to
     * CompiledVariable, where each key names a field of the input and each value a variable of the
     * same name. The setBankAccount payload itself may be null. Inside it, bankAccountId and
     * mandateStatus are non-null, while mandateConfirmationToken, businessInteractionId and
     * mandateDocumentUrl may be null.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customer", new CompiledNotNullType(CustomerType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("setBankAccount", SetBankAccountPayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("iban", new CompiledVariable("iban")), TuplesKt.to("billingAccountId", new CompiledVariable("billingAccountId")), TuplesKt.to("holderIsCustomer", new CompiledVariable("holderIsCustomer")))).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("bankAccountId", new CompiledNotNullType(CompiledGraphQL.CompiledIDType)).build(), new CompiledField.Builder("mandateStatus", new CompiledNotNullType(BankAccountMandateStatus.Companion.getSchema())).build(), new CompiledField.Builder("mandateConfirmationToken", CompiledGraphQL.CompiledStringType).build(), new CompiledField.Builder("businessInteractionId", CompiledGraphQL.CompiledIDType).build(), new CompiledField.Builder("mandateDocumentUrl", CompiledGraphQL.CompiledStringType).build())).build())).build());
    
    private SetBankAccountMutation() {
        super();
    }
    
    /**
     * Returns the shared static list, unchanged after class initialization.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SetBankAccountMutation.rootSelections;
    }
}
