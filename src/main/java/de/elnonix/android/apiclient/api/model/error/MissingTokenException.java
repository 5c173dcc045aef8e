/*
 * Checked exception with a fixed message reporting a missing authentication token.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class MissingTokenException extends Exception {
    public MissingTokenException() {
        super("Authentication Token Missing");
    }
}
