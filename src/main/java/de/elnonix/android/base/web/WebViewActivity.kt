/*
 * Shows up to three web pages as tabs in a WebView, and shows a PDF viewer when a link points at a
 * PDF. start writes the pages as Serializable extras, and onCreate passes them to
 * WebPagesViewModel. That view model's LiveData then drive the screen: currentPage loads a URL
 * with headers, pdfBytes fills pdfView, and openFile opens sharing. Clicks only call view-model
 * methods, so the view model holds all page and PDF state.
 */
package de.elnonix.android.base.web

import account.ShareHelper
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.core.NonNullObserver
import app.core.afterEquals
import app.core.isPdfFile
import app.databinding.WebPageBinding
import de.elnonix.android.apiclient.api.model.error.MissingTokenException
import app.tracking.WebViewEvent
import app.network.ApiKeyHeaderProvider
import app.network.AuthHeaderProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.AuthActivity
import res.R
import app.webpages.WebPage
import app.webpages.WebPagesViewModel

class WebViewActivity : AuthActivity() {

  private lateinit var binding: WebPageBinding
  override val sessionState: WebPagesViewModel by viewModel()
  private val authHeaderProvider: AuthHeaderProvider by inject()
  private val customHeaderProvider: ApiKeyHeaderProvider by inject()
  /**
   * Holds the first page's trackingName, not a URL. onResume reports it as the screen name, and it
   * is handed to ShareHelper. It stays null when the page has no tracking name.
   */
  private var currentUrl: String? = null

  private val headers: Map<String, String>
    get() {
      // The map is rebuilt on every read. A missing token only logs a warning, so the page loads
      // without auth headers. API-key headers are added last, so they win on a shared key.
      val headers: MutableMap<String, String> = emptyMap<String, String>().toMutableMap()
      try {
        headers.putAll(authHeaderProvider.authHeaders())
      } catch (e: MissingTokenException) {
        Log.w(WebViewActivity::class.simpleName, "No Auth Token from authHeaderProvider.")
      }
      headers.putAll(customHeaderProvider.headers())
      return headers
    }


  private fun onBackClicked(view: View) = onBackPressed()

  private fun onClearCacheClicked(view: View) {
    val destDir = cacheDir

    sessionState.exportPdf(destDir)
  }

  private fun onFirstTabClicked(view: View) {
    // Unless a PDF is ready, stale PDF bytes are dropped before switching to index 0, 1 or 2.
    if (sessionState.pdfReady.value != true) {
      sessionState.clearPdfBytes()
    }
    sessionState.selectWebPage(0)
  }

  private fun onSecondTabClicked(view: View) {
    if (sessionState.pdfReady.value != true) {
      sessionState.clearPdfBytes()
    }
    sessionState.selectWebPage(1)
  }

  private fun onThirdTabClicked(view: View) {
    if (sessionState.pdfReady.value != true) {
      sessionState.clearPdfBytes()
    }
    sessionState.selectWebPage(2)
  }

  override fun onBackPressed() {
    // A null URL skips both view-model checks below.
    val currentUrl = binding.webView.url?.afterEquals()

    if (currentUrl != null && sessionState.matchesCachedPdf(currentUrl)) {
      super.onBackPressed()
    }

    // Pressing back on one of the supplied pages leaves the activity instead of stepping through
    // web history.
    if (currentUrl != null && sessionState.matchesWebPage(currentUrl)) {
      super.onBackPressed()
      return
    }

    // The WebView goes back only if the previous history entry's URL differs from the current one.
    // If both entries hold the same URL, the activity closes instead.
    val history = binding.webView.copyBackForwardList()
    val clickedUrl = history.getItemAtIndex(history.currentIndex - 1)?.url

    if (binding.webView.url != clickedUrl && binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView<WebPageBinding>(this, R.layout.activity_web_view).also {
      it.lifecycleOwner = this
      it.viewModel = sessionState
      it.setOnBackClick(View.OnClickListener { view -> onBackClicked(view) })
      // The share button exports the PDF into the cache directory, and the menu, reload and close
      // buttons select tabs 0, 1 and 2.
      it.setOnShareClick(View.OnClickListener { view -> onClearCacheClicked(view) })
      it.setOnMenuClick(View.OnClickListener { view -> onFirstTabClicked(view) })
      it.setOnReloadClick(View.OnClickListener { view -> onSecondTabClicked(view) })
      it.setOnCloseClick(View.OnClickListener { view -> onThirdTabClicked(view) })
    }

    sessionState.webPages.observe(this) { titleWrapper ->
      binding.loading = titleWrapper.second != null
      binding.title = titleWrapper.first
      binding.subtitle = titleWrapper.second
      binding.url = titleWrapper.third
    }

    setMainView(findViewById(R.id.main_content))

    binding.webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true cancels the WebView's own load of a PDF link. The bytes come back through
        // pdfBytes instead.
        return if (request != null && request.url.toString().isPdfFile()) {
          sessionState.loadPdfBytes(request.url.toString())
          true
        } else {
          false
        }
      }
    }

    sessionState.currentPage.observe(this) { currentPage ->
      currentPage?.let {
        // Only this request carries the headers. Later navigations inside the WebView do not get
        // them.
        binding.webView.loadUrl(it.url, headers)
      }
    }

    sessionState.pdfBytes.observe(this) { pdfBytes ->
      pdfBytes?.let {
        // Null emissions are ignored, so pdfView keeps what it last rendered.
        binding.pdfView
          .fromBytes(pdfBytes)
          .load()
      }
    }

    sessionState.openFile.observe(this, NonNullObserver {
      ShareHelper.shareFile(this, it.path, currentUrl)
    })

    val webpage = when {
      // API 33 adds the typed lookup. Older versions use the untyped call with a nullable cast,
      // which gives null when the extra is absent.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        intent?.getSerializableExtra("extra_webpage", WebPage::class.java)

      else -> intent?.getSerializableExtra("extra_webpage") as WebPage?
    }

    // With no first page there is nothing to show, so the activity finishes.
    webpage?.let { webPage ->
      val secondPage = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
          intent?.getSerializableExtra("extra_second_webpage", WebPage::class.java)

        else -> intent?.getSerializableExtra("extra_second_webpage") as WebPage?
      }

      val thirdPage = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
          intent?.getSerializableExtra("extra_third_webpage", WebPage::class.java)

        else -> intent?.getSerializableExtra("extra_third_webpage") as WebPage?
      }

      // Only these four titles raise a WebViewEvent, but any non-null tracking name becomes
      // currentUrl.
      webPage.trackingName?.let { title ->
        if (title == getString(R.string.global__dk_terms) ||
          title == getString(R.string.dashboard__data_usage) ||
          title == getString(R.string.dashboard__data_usage2) ||
          title == getString(R.string.dashboard__data_usage3)
        ) {
          tracker.trackEvent(WebViewEvent, title, webPage.url)
        }
        currentUrl = title
      }
      sessionState.setWebPages(Triple(webPage, secondPage, thirdPage))
    } ?: finish()
  }

  override fun onResume() {
    super.onResume()
    currentUrl?.let {
      tracker.trackScreen(it, it)
    }

    // The cached file is deleted on every resume and again in onDestroy.
    sessionState.deleteCachedFile()
  }

  override fun onDestroy() {
    sessionState.deleteCachedFile()
    super.onDestroy()
  }

  companion object WebViewLauncher {

    /**
     * Only page1 is required. Omitted pages are still stored as null extras and read back as null.
     */
    fun start(activity: Activity, page1: WebPage, secondPage: WebPage? = null, thirdPage: WebPage? = null) {
      val intent =  Intent(activity, WebViewActivity::class.java).apply {
        putExtra("extra_webpage", page1)
        putExtra("extra_second_webpage", secondPage)
        putExtra("extra_third_webpage", thirdPage)
      }
      activity.startActivity(intent)
    }
  }
}
