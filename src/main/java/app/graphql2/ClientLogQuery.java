/*
 * Describes a single client log call as an Apollo compiled selection tree. The non-null client
 * root holds a log field whose level, message and stack arguments come from the logLevel, message
 * and stack variables. The leaf list is built before the root that nests it, and INSTANCE's
 * getSelections returns the root.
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
import app.api.model.ClientType;

public final class ClientLogQuery {

    /**
     * Reading INSTANCE initializes the class, so both lists exist before getSelections is called.
     */
    public static final ClientLogQuery INSTANCE = new ClientLogQuery();

    private ClientLogQuery() {}

    /**
     * Returns the shared root list itself, holding the one client field.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * log takes all three arguments from variables, so each call supplies them at run time; level
     * is fed by logLevel, while message and stack share their argument names. Its result uses the
     * BooleanType schema with no CompiledNotNullType, so null is valid data, and it has no
     * sub-selection, so log is a leaf.
     */
    private static final List logSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "log",
                            BooleanType.Companion.getSchema()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument[] {
                            new CompiledArgument.Builder(
                                    "level",
                                    new CompiledVariable("logLevel")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "message",
                                    new CompiledVariable("message")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "stack",
                                    new CompiledVariable("stack")
                            ).build()
                    })).build()
            });

    /**
     * Root "client" field wrapped in CompiledNotNullType.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "client",
                            new CompiledNotNullType(ClientType.Companion.getType())
                    ).selections(logSelections).build()
            );
}
