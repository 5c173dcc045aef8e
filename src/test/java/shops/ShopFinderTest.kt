package shops

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import de.elnonix.android.base.dashboard.ShopFinderActivity
import de.elnonix.android.kundenservice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn.idleUntil
import settings.SignedIn.logIn
import start.StandIns

/**
 * The shop finder as the "more" page opens it: shops of the GraphQL stand-in found by postal code
 * and by city, shown as map markers whose info window gives the address; a code without shops
 * shows the empty text; shops near the device's position, and a failed search there as a message.
 */
@RunWith(RobolectricTestRunner::class)
class ShopFinderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /**
     * Only TextViews contribute text; a ViewGroup contributes the texts of its children, in child
     * order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun shopsByPostalCodeAndCityOnTheMap() {
        logIn()
        val finder = Robolectric.buildActivity(ShopFinderActivity::class.java, Intent(app, ShopFinderActivity::class.java)).setup().get()
        val search = finder.findViewById<SearchView>(R.id.searchView)!!
        val empty = finder.findViewById<View>(R.id.shopText1)!!
        val map = finder.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()

        fun tapMarker(): List<String> {
            // A single ACTION_UP at the map centre, where the marker of the only shop found is
            // expected. The texts read after it include blanks, which the caller filters out.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.width * 0.5f, map.height * 0.5f, 0))
            return texts(map)
        }

        for (query in listOf("10115", "Berlin")) {
            search.setQuery(query, true)
            assertTrue(idleUntil { empty.visibility == View.GONE })
            assertEquals(setOf("Shop Berlin Mitte", "Torstraße 101"), tapMarker().filter { it.isNotBlank() }.toSet())
            // A code without shops must bring the empty text back, so the next round's wait for
            // GONE proves that its own query changed the screen.
            search.setQuery("99999", true)
            assertTrue(idleUntil { empty.visibility == View.VISIBLE })
        }

        // Near the device's position: the shops; while the service is down, the failure as a message.
        val position = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.53; longitude = 13.38 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, position)
        // empty is passed only as the clicked view the handler takes.
        finder.onGpsClick(empty)
        assertTrue(idleUntil { empty.visibility == View.GONE })
        StandIns.graphql.outage = 503
        try {
            finder.onGpsClick(empty)
            assertTrue(idleUntil { "Service ist gerade nicht erreichbar" in texts(finder.window.decorView) })
        } finally {
            StandIns.graphql.outage = null
        }
    }
}
