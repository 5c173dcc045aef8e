package de.elnonix.consent;

/**
 * Receives whether tracking should be turned on or off.
 */
public interface TrackerCallback {
    void enableTracker(boolean enabled);
}
