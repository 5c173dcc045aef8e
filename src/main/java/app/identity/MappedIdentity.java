/*
 * Identifiable pairing a final id with a final attribute map, both set once in the constructor.
 */
package app.identity;

import java.util.Map;

public final class MappedIdentity implements Identifiable {
    private final Map attributes;

    private final String id;

    /**
     * Both references are kept as passed; the map is not copied.
     */
    public MappedIdentity(String id, Map attributes) {
        this.id = id;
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
