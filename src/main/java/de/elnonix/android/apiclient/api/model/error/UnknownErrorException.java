/*
 * Catch-all checked exception carrying a fixed, generic German error message.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class UnknownErrorException extends Exception {
    public UnknownErrorException() {
        super("Leider ist ein Fehler aufgetreten.");
    }
}
