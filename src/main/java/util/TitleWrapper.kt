package util

/**
 * Holds the title the web page screen shows in its plain (untabbed) toolbar; the binding reads
 * [content] as the toolbar text.
 */
class TitleWrapper(val content: String?)
