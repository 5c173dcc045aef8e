package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that the expiration date of the credential is invalid.
 */
public final class CredentialValidationInvalidExpireDateException extends CredentialValidationException {}
