/*
 * Checked exception whose message is supplied entirely by the caller at construction.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class ForbiddenUserException extends Exception {
    public ForbiddenUserException(String message) {
        super(message);
    }
}
