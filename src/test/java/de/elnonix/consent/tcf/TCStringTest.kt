/*
 * Encodes a TCModel with two vendors and walks the TC string bit by bit through the TCF v2.0 core
 * segment. Then it checks that LocalRepository.save writes the IABTCF_ keys and that removeTCF
 * clears the stored string. The string is base64url-decoded into a string of '0' and '1', and the
 * local next(n) consumes n bits while int(n) reads them as an unsigned number.
 */
package de.elnonix.consent.tcf

import android.app.Application
import android.content.Context
import de.elnonix.consent.domain.LocalRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TCStringTest {
    /**
     * Vendor 3's purposes are consent purposes 1 and 7, and vendor 10's purpose is 2, so together
     * they set purposes 1, 2 and 7.
     */
    private val a = Vendor(Vendor.Id(3), "A", setOf(Purpose.StoreInformation, Purpose.MeasureAdPerformance))
    private val b = Vendor(Vendor.Id(10), "B", setOf(Purpose.SelectBasicAds))
    private val model = TCModel(Date(1_700_000_000_000), setOf(a, b), VendorListInfo())

    @Test
    fun consentStringFollowsTheTcf20CoreSegmentLayout() {
        val tc = model.toTCString()
        val bits = Base64.getUrlDecoder().decode(tc)
            .joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
        var at = 0
        fun next(n: Int) = bits.substring(at, at + n).also { at += n }
        fun int(n: Int) = next(n).toLong(2)

        assertEquals(2L, int(6)) // Version
        // Creation time 1_700_000_000_000 ms divided by 100 gives 17_000_000_000 deciseconds.
        assertEquals(17_000_000_000L, int(36)) // Created, deciseconds
        assertEquals(17_000_000_000L, int(36)) // LastUpdated
        assertEquals(385L, int(12)) // CmpId
        assertEquals(1L, int(12)) // CmpVersion
        assertEquals(1L, int(6)) // ConsentScreen
        // Letters are stored as 0-based alphabet positions: 'd' is 3 and 'e' is 4.
        assertEquals(listOf(3L, 4L), listOf(int(6), int(6))) // ConsentLanguage "de"
        assertEquals(122L, int(12)) // VendorListVersion
        assertEquals(2L, int(6)) // TcfPolicyVersion
        assertEquals("10", next(2)) // IsServiceSpecific, UseNonStandardStacks
        assertEquals("0".repeat(12), next(12)) // SpecialFeatureOptIns
        // Bits 1, 2 and 7 (counted from 1) are set, one for each purpose that a vendor in the
        // model uses.
        assertEquals("110000100000000000000000", next(24)) // PurposesConsent 1, 2, 7
        assertEquals("0".repeat(24), next(24)) // PurposesLITransparency
        assertEquals("0", next(1)) // PurposeOneTreatment
        assertEquals(listOf(3L, 4L), listOf(int(6), int(6))) // PublisherCC "DE"
        // MaxVendorId is the highest vendor id, 10, so the bitfield has 10 bits; bits 3 and 10 are
        // set for the two vendors.
        assertEquals(10L, int(16)) // Vendor consents: MaxVendorId
        assertEquals("0", next(1)) // IsRangeEncoding
        assertEquals("0010000001", next(10)) // vendors 3 and 10
        assertEquals(0L, int(16)) // Vendor LI: MaxVendorId
        assertEquals("0", next(1))
        assertEquals(3L, int(12)) // NumPubRestrictions, one per consented purpose
        // The restrictions may come in any order, so their purposes are compared as a set
        // afterwards.
        val purposes = (1..3).map {
            val purpose = int(6)
            assertEquals(1L, int(2)) // RequireConsent
            assertEquals(1L, int(12)) // NumEntries
            assertEquals("0", next(1)) // IsARange
            assertEquals(755L, int(16)) // Google
            purpose
        }
        assertEquals(setOf(1L, 2L, 7L), purposes.toSet())
        // The encoded string ends on a whole byte with zero bits, and is written without '='
        // padding.
        assertEquals("0".repeat(bits.length - at), bits.substring(at)) // padding to whole bytes
        assertEquals(0, bits.length % 8)
        assertEquals(tc.trimEnd('='), tc)
    }

    @Test
    fun savedModelSetsTheIabTcfKeys() {
        val context: Context = RuntimeEnvironment.getApplication()
        LocalRepository(context).save(model)
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals(model.toTCString(), prefs.getString("IABTCF_TCString", null))
        // The preference keeps the same vendor and purpose bitfields as the TC string, written as
        // text.
        assertEquals("0010000001", prefs.getString("IABTCF_VendorConsents", null))
        assertEquals("110000100000000000000000", prefs.getString("IABTCF_PurposeConsents", null))
        assertEquals("DE", prefs.getString("IABTCF_PublisherCC", null))
        // getInt's default of -1 would show a key that is missing.
        assertEquals(listOf(385, 2, 1), listOf("CmpSdkID", "PolicyVersion", "gdprApplies").map { prefs.getInt("IABTCF_$it", -1) })
        LocalRepository(context).removeTCF()
        assertEquals(false, LocalRepository(context).hasTCString)
    }
}
