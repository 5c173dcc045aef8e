/*
 * Robolectric test of OrdersActivity. After loading, the in-progress orders must include ORDER-2
 * and not ORDER-1, and the second tab must list only ORDER-1. Tapping that order starts
 * OrderDetailsActivity, built from the intent, and its history list is counted. Nothing in the
 * shared data is changed, so only Koin is stopped afterwards.
 */
package web

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.elnonix.android.base.orders.OrderDetailsActivity
import de.elnonix.android.base.orders.OrdersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn
import start.StandIns
import settings.SignedIn.views

/** The orders screen: in-progress and completed tabs from the stand-in, and an order's status history. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun ordersAreSplitIntoTheTabsAndAnOrderShowsItsHistory() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        assertTrue(SignedIn.idleUntil { activity.sessionState.loading.value == false })
        // data.json's orders (other tests may have added orders in progress before)
        assertTrue(activity.sessionState.wipOrders.value!!.map { it.id }.let { "ORDER-2" in it && "ORDER-1" !in it })
        val pager = views(activity.window.decorView).filterIsInstance<ViewPager2>().single()
        pager.currentItem = 1
        // Selecting page 1 makes ViewPager2 create the second tab's fragment; the wait holds once
        // both fragments exist.
        assertTrue(SignedIn.idleUntil { activity.supportFragmentManager.fragments.size == 2 })
        assertEquals(listOf("ORDER-1"), activity.sessionState.resolvedOrders.value!!.map { it.id })

        // ViewPager2 holds its pages in its own RecyclerView, so the list whose parent is the
        // pager is skipped. The list that is shown is the completed tab's.
        val list = views(pager).filterIsInstance<RecyclerView>().first { it.parent !is ViewPager2 && it.isShown }
        assertEquals(1, list.adapter!!.itemCount)
        // Measured and laid out so that the RecyclerView creates its row before the row is
        // clicked.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component?.className)
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, details).setup().get()
        val history = views(screen.window.decorView).filterIsInstance<RecyclerView>().single()
        assertEquals(3, history.adapter!!.itemCount) // the header and the two status entries
    }
}
