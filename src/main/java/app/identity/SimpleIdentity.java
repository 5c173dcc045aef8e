/*
 * Minimal Identifiable whose only state is a non-final id field.
 */
package app.identity;

public final class SimpleIdentity implements Identifiable {
    private String id;

    @Override // app.identity.Identifiable
    public String getId() {
        return this.id;
    }
}
