/*
 * Checked exception with a fixed message saying that the user cancelled the logout.
 */
package de.elnonix.android.apiclient.cucina;

public final class OAuthLogoutCanceledException extends Exception {
    public OAuthLogoutCanceledException() {
        super("The Logout has been cancelled by the user.");
    }
}
