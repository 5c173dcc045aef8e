/*
 * Unchecked through IllegalStateException, so callers need not declare it; the fixed message
 * reports a forced logout.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class InvalidRefreshTokenException extends IllegalStateException {
    public InvalidRefreshTokenException() {
        super("The Refresh Token is no longer valid. Forcing logout.");
    }
}
