package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that the issuer of the credential is invalid.
 */
public final class CredentialValidationInvalidIssuerException extends CredentialValidationException {}
