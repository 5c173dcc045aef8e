/*
 * Checked exception with a fixed message saying that the user cancelled the login.
 */
package de.elnonix.android.apiclient.cucina;

public final class OAuthLoginCanceledException extends Exception {
    public OAuthLoginCanceledException() {
        super("The Login has been cancelled by the user.");
    }
}
