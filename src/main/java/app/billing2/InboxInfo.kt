/*
 * Bundles inbox items with separate total and unread counts.
 */
package app.billing2

data class InboxInfo(val items: List<InboxItem>, val total: Int, val unread: Int)
