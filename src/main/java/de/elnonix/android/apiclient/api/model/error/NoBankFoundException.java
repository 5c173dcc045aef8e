/*
 * Checked exception whose fixed German message reports an invalid IBAN entry.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class NoBankFoundException extends Exception {
    public NoBankFoundException() {
        super("IBAN ungültig. Bitte überprüfen Sie Ihre Eingabe.");
    }
}
