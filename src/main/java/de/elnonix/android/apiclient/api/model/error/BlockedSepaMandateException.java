/*
 * Signals a SEPA mandate blocked by the bank, with a fixed German message for customers.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class BlockedSepaMandateException extends Exception {
    public BlockedSepaMandateException() {
        super("Das SEPA-Mandat wurde von der Bank gesperrt. Bitte wenden Sie sich an den Kundenservice.");
    }
}
