/*
 * Fixed German message that asks the user to check their internet connection.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class NoNetworkException extends Exception {
    public NoNetworkException() {
        super("Bitte überprüfen Sie Ihre Internetverbindung.");
    }
}
