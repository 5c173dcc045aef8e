/*
 * Describes the response of a mutation under customer that sets the contact email, selecting only
 * the ok flag of its result. The input object is a map that mixes two operation variables with
 * fixed literal values. The lists are joined bottom-up and only the root is exposed through
 * INSTANCE.getSelections(), so each list must stay below the lists it nests.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.CustomerType;
import app.api.model.SetContactEmailResultType;

/**
 * GraphQL selections rooted at customer, setting the contact email.
 */
public final class SetContactEmailMutation {

    /**
     * Shared instance, created before the lists; the empty constructor reads none of them.
     */
    public static final SetContactEmailMutation INSTANCE = new SetContactEmailMutation();

    private SetContactEmailMutation() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns the same customer root list on every call.
        return selections;
    }

    /**
     * ok is a non-null boolean, so a present result always states success or failure.
     */
    private static final List resultFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "ok",
         new CompiledNotNullType(BooleanType.Companion.getSchema()))
                .build()});

    /**
     * The input argument is a map. email and startDate are taken from variables of those names, so
     * the operation must supply both. notify is fixed to true and role to PRIVATE, so callers
     * cannot change those two without editing this map. setContactEmail itself is nullable.
     */
    private static final List mutationFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "setContactEmail",
         SetContactEmailResultType.Companion.getType())
                .arguments(
                    CollectionsKt.listOf(
                        new CompiledArgument.Builder(
                        "input",
                        MapsKt.mapOf(
                                TuplesKt.to("email", new CompiledVariable("email")),
                                TuplesKt.to("notify", true),
                                TuplesKt.to("role", "PRIVATE"),
                                TuplesKt.to("startDate", new CompiledVariable("startDate"))))
                        .build())
                ).selections(resultFields)
                .build()});

    private static final List selections = CollectionsKt.listOf(
        new CompiledField.Builder(
            "customer",
            new CompiledNotNullType(CustomerType.Companion.getType()))
                .selections(mutationFields)
                .build());
}
