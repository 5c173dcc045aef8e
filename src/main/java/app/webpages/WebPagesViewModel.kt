package app.webpages

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.OpenFile
import app.core.afterEquals
import app.core.replaceSlashWithDash
import app.res.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch
import util.TitleWrapper

class WebPagesViewModel(
    private val repository: AccountRepository,
) : BaseViewModel() {

    /**
     * Titles of the first, second and third pages; the first is always set.
     */
    private val _webPages = MutableLiveData<Triple<String, String?, String?>>()
    val webPages: LiveData<Triple<String, String?, String?>> = _webPages

    /** Title of the untabbed toolbar: the first page's title. */
    val toolbarTitle: LiveData<TitleWrapper> = _webPages.map { TitleWrapper(it.first) }

    /** Loaded PDF bytes (downloaded in VM). */
    private val _pdfBytes = MutableLiveData<ByteArray?>(null)
    val pdfBytes: LiveData<ByteArray?> = _pdfBytes

    /** True when any page of the current group is a PDF. */
    private val _hasPdf = MutableLiveData<Boolean>()
    private val hasPdf: LiveData<Boolean> = _hasPdf

    /** Set to true when a single PDF page starts loading. */
    private val _pdfReady = MutableLiveData<Boolean>()
    val pdfReady: LiveData<Boolean> = _pdfReady

    private val _currentPage = MutableLiveData<WebPage?>(null)
    val currentPage: LiveData<WebPage?> = _currentPage

    val canSave = MediatorLiveData<Boolean>()

    /** The web view shows while a page can be saved; once PDF bytes are loaded the PDF shows instead. */
    val webViewVisible: LiveData<Boolean> get() = canSave

    init {
        canSave.addSource(currentPage) { refreshCanSave() }
        canSave.addSource(pdfBytes) { refreshCanSave() }
    }

    private fun refreshCanSave() {
        val pageReady = _currentPage.value != null
        val hasLoadedPdfBytes = _pdfBytes.value != null
        // Saving is allowed only for a selected page with no PDF bytes loaded; once bytes arrive
        // the save action turns off.
        canSave.value = pageReady && !hasLoadedPdfBytes
    }

    /** Loads the PDF at [url] through the repository into [pdfBytes]. */
    fun loadPdfBytes(url: String) {
        viewModelScope.launch {
            try {
                loading.value = true
                val bytes = repository.readBytesFromUrl(url)
                _pdfBytes.value = bytes
            } catch (e: Exception) {
                this@WebPagesViewModel.error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * Only indices 0 to 2 are mapped; any other index is ignored. A group with a single page never
     * changes the current page.
     */
    fun selectWebPage(index : Int) {
        val w = webPageGroup ?: return
        if (w.second == null) return // 1 page only

        val target = when (index) {
            0 -> w.first
            1 -> w.second
            2 -> w.third
            else -> return
        }
        _currentPage.value = target
    }

    /** PDF file written by [exportPdf]; null until exported. */
    private var cachedFile: File? = null

    private var webPageGroup: Triple<WebPage, WebPage?, WebPage?>? = null

    /** Path of the exported PDF for the view to open. */
    private val _openFile = MutableLiveData<OpenFile>()
    val openFile: LiveData<OpenFile> = _openFile

    fun setWebPages(webPages: Triple<WebPage, WebPage?, WebPage?>) {
        webPageGroup = webPages

        // 1. Cihetleyerek tipi belirle (herhangi birinin isPdf'sine bakılır)
        _hasPdf.value = webPages.first.isPdf || webPages.second?.isPdf == true || webPages.third?.isPdf == true

        // With a single page the second and third titles are null, while a multi-page group turns
        // a missing second title into an empty string.
        if (webPages.second == null && webPages.third == null) {
            // 2. Yapıyı Oluştur (Sadece A var, index 1 ve 2 null gönderilir)
            _webPages.value = Triple(webPages.first.title, null, null)

            // PDF ise veriyi çek; başlangıç sayfası atanmaz
            if (webPages.first.isPdf) {
                loadPdfBytes(webPages.first.url)
                _pdfReady.value = true
                return
            }
        } else {
            // Eğer b null ise boş string gönderiyoruz.
            _webPages.value = Triple(
                webPages.first.title,
                webPages.second?.title ?: "",
                webPages.third?.title
            )
        }

        // 3. Başlangıç sayfasını ata
        _currentPage.value = webPages.first
    }

    /**
     * Writes the loaded PDF bytes of the first page to [dir] and notifies the view to open the file.
     * File name is the page's local file name with slashes replaced, or "tmp.pdf" when it has none.
     */
    fun exportPdf(dir : File) {
        val w = webPageGroup ?: return
        val webPage = w.first ?: return
        // Nothing is written until PDF bytes have loaded, and only the first page's file name is
        // used even when another page is selected.
        val bytes = pdfBytes.value ?: return
        viewModelScope.launch {
            try {
                loading.value = true
                val rawName = webPage.localFileName
                val safeDiskName = rawName?.replaceSlashWithDash() ?: "tmp.pdf"
                // Writing runs in the coroutine and any exception is swallowed, so a failed export
                // leaves cachedFile and openFile unchanged.
                val file = repository.writeFileBytes(dir, safeDiskName, bytes)

                cachedFile = file
                _openFile.value = OpenFile(file.absolutePath)
            } catch (e: Exception) {
                // Export failures are ignored.
            } finally {
                loading.value = false
            }
        }
    }

    /** True when PDF bytes are loaded and [url] matches one of the pages; otherwise drops the loaded bytes. */
    fun matchesCachedPdf(url: String): Boolean {
        // Loaded bytes are kept only while the group has a PDF and the url matches a page; any
        // other url drops them so stale bytes are not shown.
        if (pdfBytes.value != null) {
            if (hasPdf.value == true && matchesWebPage(url)) {
                return true
            } else {
                clearPdfBytes()
            }
        }
        return false
    }

    fun deleteCachedFile() {
        // Only the most recently exported file is tracked; a second export replaces the reference
        // without deleting the earlier file.
        cachedFile?.let { f ->
            if (f.exists()) f.delete()
            cachedFile = null
        }
    }

    fun clearPdfBytes() {
        _pdfBytes.value = null
    }

    fun matchesWebPage(url: String): Boolean {
        val urlA = webPageGroup?.first?.url?.afterEquals()
        val urlB = webPageGroup?.second?.url?.afterEquals()
        val urlC = webPageGroup?.third?.url?.afterEquals()
        // Each page url is compared by its afterEquals() part, so the caller must pass the same
        // reduced form.
        return url == urlA || url == urlB || url == urlC
    }

}
