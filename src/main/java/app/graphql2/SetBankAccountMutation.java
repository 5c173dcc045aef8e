package app.graphql2;

import java.util.List;

import app.api.model.BankAccountMandateStatus;
import app.api.model.CustomerType;
import app.api.model.IdScalar;
import app.api.model.SetBankAccountPayload;
import app.api.model.StringScalar;
import h1.CompiledArgument;
import h1.CompiledField;
import h1.CompiledGraphQL;
import h1.CompiledSelection;
import h1.CompiledVariable;
import y7.TuplesKt;
import z7.CollectionsKt;
import z7.MapsKt;

/**
 * Compiled selections for setting a bank account on the customer. The input object is built from
 * the iban, billingAccountId and holderIsCustomer variables, and all three keys must be present in
 * the variables map.
 */
public final class SetBankAccountMutation {
    
    public static final SetBankAccountMutation INSTANCE = new SetBankAccountMutation();
    
    /**
     * The payload may be null. When it is present, bankAccountId and mandateStatus are always set,
     * while the confirmation token, business interaction id and mandate document URL are optional
     * and may each be null depending on the response.
     */
    private static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("customer", CompiledGraphQL.notNull(CustomerType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("setBankAccount", SetBankAccountPayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("iban", new CompiledVariable("iban")), TuplesKt.to("billingAccountId", new CompiledVariable("billingAccountId")), TuplesKt.to("holderIsCustomer", new CompiledVariable("holderIsCustomer")))).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.notNull(StringScalar.Companion.getType())).build(), new CompiledField.Builder("bankAccountId", CompiledGraphQL.notNull(IdScalar.Companion.getType())).build(), new CompiledField.Builder("mandateStatus", CompiledGraphQL.notNull(BankAccountMandateStatus.Companion.getType())).build(), new CompiledField.Builder("mandateConfirmationToken", StringScalar.Companion.getType()).build(), new CompiledField.Builder("businessInteractionId", IdScalar.Companion.getType()).build(), new CompiledField.Builder("mandateDocumentUrl", StringScalar.Companion.getType()).build())).build())).build());
    
    private SetBankAccountMutation() {
        super();
    }
    
    /**
     * Returns the shared static list; it must not be changed.
     */
    public final List<CompiledSelection> getRootSelections() {
        return SetBankAccountMutation.rootSelections;
    }
}
