/*
 * Identifiable wrapping one id string fixed at construction and returned by getId.
 */
package app.identity;

public final class StringIdentity implements Identifiable {

    private final String id;

    public StringIdentity(String id) {
        this.id = id;
    }

    @Override // app.identity.Identifiable
    public String getId() {
        return this.id;
    }
}
