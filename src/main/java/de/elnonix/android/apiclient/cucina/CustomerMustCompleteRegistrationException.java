/*
 * Checked exception with a fixed message; it is not final, so subclasses may extend it.
 */
package de.elnonix.android.apiclient.cucina;

public class CustomerMustCompleteRegistrationException extends Exception {
    public CustomerMustCompleteRegistrationException() {
        super("Customer must complete registration");
    }
}
