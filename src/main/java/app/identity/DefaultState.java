/*
 * Stateless RequestAction singleton; its private constructor makes INSTANCE the only value.
 */
package app.identity;

public final class DefaultState implements RequestAction {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
