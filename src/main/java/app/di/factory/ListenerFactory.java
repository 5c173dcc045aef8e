/*
 * Builds a Listener from two providers. Each call to get() fetches a Context and a second object
 * from the providers, then passes them to newInstance, so every call yields a new Listener.
 */
package app.di.factory;

import android.content.Context;

/**
 * Factory for creating Listener instances with dependencies.
 */
public final class ListenerFactory implements v2.b_2 {
    private final x7.a_2 contextProvider;
    private final x7.a_2 dependencyProvider;

    public ListenerFactory(x7.a_2 contextProvider, x7.a_2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ListenerFactory create(x7.a_2 contextProvider, x7.a_2 dependencyProvider) {
        return new ListenerFactory(contextProvider, dependencyProvider);
    }

    /**
     * The Object argument is cast to Session, so a value of any other type throws
     * ClassCastException.
     */
    public static Listener newInstance(Context context, Object dependency) {
        return new Listener(context, (Session) dependency);
    }

    @Override
    public Listener get() {
        // Both providers are queried on every call, so nothing is cached between Listener
        // instances.
        return newInstance(
                (Context) contextProvider.get(),
                dependencyProvider.get()
        );
    }
}
