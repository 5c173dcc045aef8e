/*
 * Checked exception with a fixed message saying that no compatible web browser is available.
 */
package de.elnonix.android.apiclient.cucina;

public final class OAuthLogoutBrowserNotAvailableException extends Exception {
    public OAuthLogoutBrowserNotAvailableException() {
        super("Compatible web browser not available!");
    }
}
