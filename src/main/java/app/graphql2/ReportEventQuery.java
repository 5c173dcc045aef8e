package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ReportEventResponse;
import app.api.model.StringScalar;
import app.api.model.UserType;

/**
 * Static selection tree for reporting an event. The event type is fixed in the selection, not
 * passed as a variable.
 */
public final class ReportEventQuery {

    public static final ReportEventQuery INSTANCE = new ReportEventQuery();

    private ReportEventQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * Response fields of reportEvent; "ok" is not wrapped in h1.p_2.b.
     */
    private static final List resultSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "ok",
                            BooleanType.Companion.getSchema()
                    ).b()
            });

    /**
     * reportEventType is the literal "OPEN". Reporting any other type needs a different selection
     * or a variable in its place.
     */
    private static final List userSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "reportEvent",
                            ReportEventResponse.Companion.getSchema()
                    ).a(z7.n_2.d(new h1.m_2.a_2(
                            "reportEventType",
                            "OPEN"
                    ).a())).d(resultSelections).b()
            });

    /**
     * Root "user" field wrapping the report call.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "user",
                            h1.p_2.b(UserType.Companion.getType())
                    ).d(userSelections).b()
            );
}
