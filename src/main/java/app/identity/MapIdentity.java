/*
 * Identifiable holding an attribute map from construction, exposed through getAttributes.
 */
package app.identity;

import java.util.Map;

public final class MapIdentity implements Identifiable {
    private final Map attributes;

    private String id;

    /**
     * The map reference is stored as passed, not copied.
     */
    public MapIdentity(Map attributes) {
        this.attributes = attributes;
    }

    public final Map getAttributes() {
        return this.attributes;
    }

    @Override // app.identity.Identifiable
    public String getId() {
        return this.id;
    }
}
