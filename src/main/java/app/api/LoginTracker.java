/*
 * Declares a single callback for recording that a login happened.
 */
package app.api;

public interface LoginTracker {
    void trackLogin();
}
