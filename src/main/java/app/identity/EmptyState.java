/*
 * Stateless RequestAction singleton; its private constructor makes INSTANCE the only value.
 */
package app.identity;

public final class EmptyState implements RequestAction {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
