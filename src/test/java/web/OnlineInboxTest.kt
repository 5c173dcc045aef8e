/*
 * Robolectric test of OnlineInboxActivity. It goes from the not-subscribed page, through the terms
 * page and back, to activation and the document list, then opens one document. The fragment in
 * inboxFragmentContainer is looked up anew after each step, since each step replaces it. The test
 * sets communicationPreference in the shared customer() map, keeps a copy in saved, and writes
 * that copy back in @After alongside stopping Koin.
 */
package web

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contract.ConditionsFragment
import app.contract.NotSubscribedFragment
import app.contract.OverviewFragment
import app.webpages.WebPage
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.onlineinbox.OnlineInboxActivity
import de.elnonix.android.base.view.DecoratedTextView
import de.elnonix.android.base.web.WebViewActivity
import de.elnonix.android.kundenservice.R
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
import settings.SignedIn.customer
import settings.SignedIn.views

/** The online inbox: not subscribed, its terms, activation (NOPOSTAL), the documents with the unread count, one opened as PDF. */
@RunWith(RobolectricTestRunner::class)
class OnlineInboxTest {

    private val app = RuntimeEnvironment.getApplication()
    private var saved: Any? = null

    @After
    @Suppress("UNCHECKED_CAST")
    fun stop() {
        // Puts the copied entries back into customer() so that NOPOSTAL, written by the
        // activation, does not reach later tests.
        saved?.let { customer().apply { clear(); putAll(it as Map<String, Any?>) } }
        stopKoin()
    }

    @Test
    fun termsThenActivationListsTheDocumentsAndOneOpensAsPdf() {
        StandIns.start(app)
        saved = GraphqlStandIn.copy(customer())
        @Suppress("UNCHECKED_CAST")
        (customer()["me"] as MutableMap<String, Any?>)["communicationPreference"] = "NONE" // by post, as data.json has it
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
        val activity = Robolectric.buildActivity(OnlineInboxActivity::class.java).setup().get()
        // A lambda rather than a value: each call looks the fragment up again, because every step
        // below puts a new one in the container.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.inboxFragmentContainer) }
        assertTrue(SignedIn.idleUntil { shown() is NotSubscribedFragment })

        // The not-subscribed page's single DecoratedTextView opens the terms. The terms page's own
        // single one leads back.
        views(shown()!!.requireView()).filterIsInstance<DecoratedTextView>().single().performClick()
        assertTrue(SignedIn.idleUntil { shown() is ConditionsFragment })
        views(shown()!!.requireView()).filterIsInstance<DecoratedTextView>().single().performClick()
        assertTrue(SignedIn.idleUntil { shown() is NotSubscribedFragment })

        // The single Button on the not-subscribed page activates the inbox.
        views(shown()!!.requireView()).filterIsInstance<Button>().single().performClick()
        // An adapter that is not set yet counts as 0 items, so the wait holds only once the list
        // has content.
        assertTrue(SignedIn.idleUntil { shown() is OverviewFragment && (views(shown()!!.requireView()).filterIsInstance<RecyclerView>().single().adapter?.itemCount ?: 0) > 0 })
        // The activation shows in the backend data: communicationPreference changed from NONE to
        // NOPOSTAL.
        assertEquals("NOPOSTAL", customer()["me"].let { (it as Map<*, *>)["communicationPreference"] })
        val page = shown()!!.requireView()
        assertEquals("1", page.findViewById<TextView>(R.id.headerText)!!.text.toString())
        val list = views(page).filterIsInstance<RecyclerView>().single()
        assertEquals(2, list.adapter!!.itemCount)
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // before getChildAt(0). The bare ints serve as MeasureSpecs with mode UNSPECIFIED and
        // sizes 1080 and 1920.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        @Suppress("DEPRECATION")
        val document = next.getSerializableExtra("extra_webpage") as WebPage
        // The first row is DOC-2, and it is opened as a PDF.
        assertTrue(document.isPdf && document.url.endsWith("/documents/postfach-DOC-2.pdf"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        assertTrue(SignedIn.idleUntil { web.sessionState.pdfBytes.value != null })
        // %PDF is the signature every PDF file starts with, so the bytes are a PDF and not some
        // other response.
        assertTrue(String(web.sessionState.pdfBytes.value!!).startsWith("%PDF"))
    }
}
