/*
 * Describes a reportEvent call as an Apollo compiled selection tree. The non-null user root holds
 * reportEvent with the fixed argument OPEN, whose response yields a nullable ok flag. Lists are
 * built bottom-up and INSTANCE's getSelections returns the root.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ReportEventResponse;
import app.api.model.UserType;

public final class ReportEventQuery {

    /**
     * Reading INSTANCE initializes the class, so the lists below exist before getSelections runs.
     */
    public static final ReportEventQuery INSTANCE = new ReportEventQuery();

    private ReportEventQuery() {}

    /**
     * Returns the shared root list itself, holding the one user field.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Response fields of reportEvent; "ok" is not wrapped in CompiledNotNullType.
     */
    private static final List resultSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "ok",
                            BooleanType.Companion.getSchema()
                    ).build()
            });

    /**
     * reportEventType is a literal, not a CompiledVariable, so every use reports OPEN and needs no
     * variable; a different event type needs a different argument value here. The response is
     * nullable, so resultSelections applies only when a response is present.
     */
    private static final List userSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "reportEvent",
                            ReportEventResponse.Companion.getSchema()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                            "reportEventType",
                            "OPEN"
                    ).build())).selections(resultSelections).build()
            });

    /**
     * user is non-null and is the single root field of this tree.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "user",
                            new CompiledNotNullType(UserType.Companion.getType())
                    ).selections(userSelections).build()
            );
}
