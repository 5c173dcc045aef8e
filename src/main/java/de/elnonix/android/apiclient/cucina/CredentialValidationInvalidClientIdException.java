package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that the client id of the credential is invalid.
 */
public final class CredentialValidationInvalidClientIdException extends CredentialValidationException {}
