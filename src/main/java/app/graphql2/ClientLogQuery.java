package app.graphql2;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.ClientType;
import app.api.model.StringScalar;

/**
 * Static selection tree that sends one client log entry through a query field.
 */
public final class ClientLogQuery {

    public static final ClientLogQuery INSTANCE = new ClientLogQuery();

    private ClientLogQuery() {}

    /**
     * Returns the shared static root list.
     */
    public final List getSelections() {
        return selections;
    }

    /**
     * The log field has no sub-selection. Its arguments are level, message and stack, bound to
     * variables logLevel, message and stack; the "level" argument takes the variable named
     * "logLevel".
     */
    private static final List logSelections =
            z7.n_2.m(new h1.n_2[] {
                    new h1.n_2.a_2(
                            "__typename",
                            h1.p_2.b(StringScalar.INSTANCE.getType())
                    ).b(),
                    new h1.n_2.a_2(
                            "log",
                            BooleanType.Companion.getSchema()
                    ).a(z7.n_2.m(new h1.m_2[] {
                            new h1.m_2.a_2(
                                    "level",
                                    new h1.v_2("logLevel")
                            ).a(),
                            new h1.m_2.a_2(
                                    "message",
                                    new h1.v_2("message")
                            ).a(),
                            new h1.m_2.a_2(
                                    "stack",
                                    new h1.v_2("stack")
                            ).a()
                    })).b()
            });

    /**
     * Root "client" field wrapped in h1.p_2.b.
     */
    private static final List selections =
            z7.n_2.d(
                    new h1.n_2.a_2(
                            "client",
                            h1.p_2.b(ClientType.Companion.getType())
                    ).d(logSelections).b()
            );
}
