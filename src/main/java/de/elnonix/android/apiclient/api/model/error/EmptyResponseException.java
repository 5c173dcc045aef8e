/*
 * Signals that data could not be loaded, with a fixed German user message.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class EmptyResponseException extends Exception {
    public EmptyResponseException() {
        super("Die Daten konnten nicht geladen werden.");
    }
}
