/*
 * Checked exception with a fixed German message saying that no billing account was found.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class NoBillingAccountFoundException extends Exception {
    public NoBillingAccountFoundException() {
        super("Es wurde kein Rechnungskonto gefunden. Bitte wenden Sie sich an den Kundenservice.");
    }
}
