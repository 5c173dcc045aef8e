package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that the granted date of the credential is invalid.
 */
public final class CredentialValidationInvalidGrantedDateException extends CredentialValidationException {}
