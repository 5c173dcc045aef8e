package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that the nonce of the authentication response is invalid.
 */
public final class CredentialValidationInvalidNonceException extends CredentialValidationException {}
