package de.elnonix.android.apiclient.cucina;

/**
 * This exception signals that a required value of the credential is missing.
 */
public final class CredentialValidationMissingValueException extends CredentialValidationException {}
