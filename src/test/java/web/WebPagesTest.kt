/*
 * Robolectric test of WebViewActivity, given two WebPage extras under the graphql base URL. The
 * first page must load with an authorization header and an x-api-key header. Selecting the second
 * tab must load the second page in the same CustomWebView. A link to a PDF must be taken by the
 * WebViewClient, downloaded into sessionState.pdfBytes and shown in a PDFView. The web view's
 * shadow records the last URL and headers given to loadUrl.
 */
package web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import app.webpages.WebPage
import de.elnonix.android.base.web.WebViewActivity
import com.github.barteksc.pdfviewer.PDFView
import de.elnonix.android.base.web.CustomWebView
import com.google.android.material.tabs.TabLayout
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

/** The web pages screen: tabbed pages loaded with the auth and API-key headers, a PDF link downloaded and shown. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun tabsLoadWithTheHeadersAndAPdfLinkIsShown() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
        val base = StandIns.graphql.baseUrl
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("extra_webpage", WebPage("$base/pages/imprint", "Impressum"))
            .putExtra("extra_second_webpage", WebPage("$base/pages/terms", "AGB"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = views(activity.window.decorView).filterIsInstance<CustomWebView>().single()
        val shadow = shadowOf(web)
        assertEquals("$base/pages/imprint", shadow.lastLoadedUrl)
        val headers = shadow.lastAdditionalHttpHeaders
        // orEmpty turns a missing header into an empty string, so the check fails as an assertion
        // rather than on a null.
        assertTrue(headers["authorization"].orEmpty().startsWith("Bearer "))
        assertTrue(headers["x-api-key"] != null)

        // getTabAt(1) is the second tab; select() must load its page into the same web view, as
        // lastLoadedUrl shows.
        views(activity.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        assertEquals("$base/pages/terms", shadow.lastLoadedUrl)

        val link = "$base/documents/AGB.pdf"
        // A hand-made request for a top-frame GET with a user gesture, the kind of request WebView
        // passes for a tapped link.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handles the URL itself and WebView does not load it. The waits
        // below show that the PDF is then fetched.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, request))
        assertTrue(SignedIn.idleUntil { activity.sessionState.pdfBytes.value != null })
        val pdf = views(activity.window.decorView).filterIsInstance<PDFView>().single()
        assertEquals(View.VISIBLE, pdf.visibility)
        // %PDF at the start shows that the bytes are a PDF.
        assertTrue(String(activity.sessionState.pdfBytes.value!!).startsWith("%PDF"))

    }
}
