package de.elnonix.android.apiclient.cucina;

/**
 * This exception is the root exception for credential validation.
 */
public class CredentialValidationException extends Exception {
    /**
     * Every subclass inherits this single message, so only the exception type tells which check
     * failed.
     */
    public CredentialValidationException() {
        super("Authentication token validation failed");
    }
}
