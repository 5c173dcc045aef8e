/*
 * Trackable type that also exposes a string identifier through getId.
 */
package app.identity;

public interface Identifiable extends Trackable {
    String getId();
}
