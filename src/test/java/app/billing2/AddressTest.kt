/*
 * Checks Address.isComplete on a filled address, on one whose number is only a space, and on the
 * empty address.
 */
package app.billing2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The address rules the address change rests on: complete means every required part filled. */
class AddressTest {

    @Test
    fun completeNeedsStreetNumberPostcodeAndCity() {
        assertTrue(Address("Hauptstr.", "5", "10115", "Berlin", "DE", null).isComplete())
        // A blank number counts as missing, even though the optional last field is set here.
        assertFalse(Address("Hauptstr.", " ", "10115", "Berlin", "DE", "c/o Meier").isComplete())
        assertFalse(Address.createEmpty().isComplete())
    }
}
