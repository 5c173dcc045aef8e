/*
 * Describes a query under validation that checks one IBAN passed as a variable and, when a result
 * comes back, selects its bank name and BIC. The lists are joined bottom-up and only the root is
 * exposed through INSTANCE.getSelections(), so each list must stay declared below the lists it
 * nests.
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

import app.api.model.IbanValidationType;
import app.api.model.ValidationType;

/**
 * GraphQL selections rooted at validation.
 */
public final class ValidateIbanQuery {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final ValidateIbanQuery INSTANCE = new ValidateIbanQuery();

    private ValidateIbanQuery() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same validation root list on every call.
        return selections;
    }

    /**
     * bankName and bic are both nullable, so a result may carry neither.
     */
    private static final List bankDetailFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "bankName",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "bic",
         CompiledGraphQL.CompiledStringType)
                .build()});

    /**
     * validateIban takes its iban argument from the variable of the same name. The result is
     * nullable, and then bankDetailFields yields nothing.
     */
    private static final List validationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "validateIban",
         IbanValidationType.Companion.getType())
            .arguments(
                CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                    "iban",
                    new CompiledVariable("iban"))
                    .build())
            ).selections(bankDetailFields)
                .build()});

    /**
     * Root: validation is non-null and wraps validationFields.
     */
    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "validation",
            new CompiledNotNullType(ValidationType.Companion.getType()))
                .selections(validationFields)
                .build());
}
