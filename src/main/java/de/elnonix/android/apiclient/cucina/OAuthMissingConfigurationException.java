/*
 * Checked exception with a fixed message saying that the authentication configuration is missing.
 */
package de.elnonix.android.apiclient.cucina;

public final class OAuthMissingConfigurationException extends Exception {
    public OAuthMissingConfigurationException() {
        super("Auth0 configuration is missing!");
    }
}
