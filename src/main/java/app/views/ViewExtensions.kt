/*
 * View and Fragment helpers that run a block only when the context is an AuthActivity, plus
 * shortcuts that open web pages in WebViewActivity and render a view into a bitmap.
 */
package app.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.res.AuthActivity
import app.webpages.WebPage
import de.elnonix.android.base.web.WebViewActivity

fun View.toBitmap(): Bitmap {
    // The view must be laid out first; createBitmap rejects a zero width or height.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun TextView.openLinkInWebView(url: String, trackingName: String) {
    withActivity {
        // The link's current text becomes the page title.
        WebViewActivity.start(it, WebPage(url, title = this.text.toString(), trackingName = trackingName))
    }
}

fun View.openWebPage(page: WebPage) {
    withActivity {
        WebViewActivity.start(it, page)
    }
}

fun View.openWebPages(page1: WebPage, page2: WebPage, page3: WebPage? = null) {
    withActivity {
        WebViewActivity.start(it, page1, page2, page3)
    }
}

fun View.withActivity(function: (AuthActivity) -> Unit) {
    (context as? AuthActivity)?.let(function)
}

fun Fragment.withFragmentActivity(function: (AuthActivity) -> Unit) {
    (context as? AuthActivity)?.let(function)
}
