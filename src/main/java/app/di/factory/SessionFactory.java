/*
 * Builds a Session from three providers. Each get() call fetches a Context and two d3.a_2 values,
 * then passes them to newInstance in provider order, which produces a new Session every time. The
 * order of the constructor arguments must match the order in which the providers were passed to
 * create, so swapping two providers would swap the dependencies.
 */
package app.di.factory;

import android.content.Context;

/**
 * Factory for creating Session instances with dependencies.
 */
public final class SessionFactory implements v2.b_2 {
    private final x7.a_2 contextProvider;
    private final x7.a_2 firstDependencyProvider;
    private final x7.a_2 secondDependencyProvider;

    public SessionFactory(x7.a_2 contextProvider, x7.a_2 firstDependencyProvider, x7.a_2 secondDependencyProvider) {
        this.contextProvider = contextProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    public static SessionFactory create(x7.a_2 contextProvider, x7.a_2 firstDependencyProvider, x7.a_2 secondDependencyProvider) {
        return new SessionFactory(contextProvider, firstDependencyProvider, secondDependencyProvider);
    }

    /**
     * Passes the two d3.a_2 values to the Session constructor in the order received; both share
     * one type, so a swap would still compile.
     */
    public static Session newInstance(Context context, d3.a_2 firstDependency, d3.a_2 secondDependency) {
        return new Session(context, firstDependency, secondDependency);
    }

    @Override
    public Session get() {
        // Each provider result is cast before use. A value of the wrong type throws
        // ClassCastException, and the providers are called in the order context, first, second.
        return newInstance(
                (Context) contextProvider.get(),
                (d3.a_2) firstDependencyProvider.get(),
                (d3.a_2) secondDependencyProvider.get()
        );
    }
}
