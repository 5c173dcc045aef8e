package app.webpages

import java.io.Serializable

/** A page shown in the web pages screen: its url, title and optional tracking and local file names. */
data class WebPage(
    val url: String,
    val title: String,
    val trackingName: String? = null,
    /** Name used for the PDF file saved locally; slashes are replaced before writing. */
    val localFileName: String? = null,
    /** True when [url] points to a PDF document (not an HTML page). */
    val isPdf: Boolean = false,
) : Serializable {
    /**
     * Empty companion object so extension functions can be attached to WebPage.Companion.
     */
    companion object
}
