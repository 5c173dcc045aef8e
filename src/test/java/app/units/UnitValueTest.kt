/*
 * Checks SiUnitValue's gigabyte conversion: M 1500 becomes 1.5 GB, k 250000 becomes 0.25 GB,
 * printed with two decimals and a comma.
 */
package app.units

import org.junit.Assert.assertEquals
import org.junit.Test

class UnitValueTest {

    @Test
    fun usedDataIsShownInGigabytesWithGermanDecimalComma() {
        assertEquals("1,50 GB", SiUnitValue(1500.0, "M", "B").toGigaUnit().toString())
        assertEquals("0,25 GB", SiUnitValue(250000.0, "k", "B").toGigaUnit().toString())
    }

    @Test
    fun unknownPrefixCountsAsBaseUnit() {
        // An unknown prefix scales by one, so 2e9 B gives 2,00 GB.
        assertEquals("2,00 GB", SiUnitValue(2e9, "x", "B").toGigaUnit().toString())
    }
}
