/*
 * Declares string key-value storage with lookup, write, removal and per-key reset.
 */
package app.api;

public interface KeyValueStore {
    boolean contains(String key);

    String get(String key);

    void put(String key, String value);

    void remove(String key);

    void reset(String key);
}
