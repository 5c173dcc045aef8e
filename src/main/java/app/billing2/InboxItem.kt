/*
 * Describes one inbox entry; every field has a default, and unseen and isPlaceholder stay mutable.
 */
package app.billing2

data class InboxItem(val id: String = "",
                     val date: String = "",
                     val subject: String = "",
                     var unseen: Boolean = false,
                     val documentLink: Attachment = Attachment("", "", ""),
                     var isPlaceholder: Boolean = false)
