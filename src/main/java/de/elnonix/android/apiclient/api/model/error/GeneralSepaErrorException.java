/*
 * Signals a general SEPA mandate problem, with a fixed German message directing users to customer
 * service.
 */
package de.elnonix.android.apiclient.api.model.error;

public final class GeneralSepaErrorException extends Exception {
    public GeneralSepaErrorException() {
        super("Es ist ein Problem in Bezug auf das SEPA-Mandat aufgetreten. Bitte wenden Sie sich an den Kundenservice.");
    }
}
