/*
 * Holds update-prompt settings; updatePriority maps the priority text, with unknown strings giving
 * NONE.
 */
package reco.model

import kotlinx.serialization.Serializable

@Serializable
data class Updater(
    val message: String = "",
    val priority: String = "none",
    val showUpdateAfterDaysOfRelease: Int = 0,
) {
    val updatePriority: Priority = priority.parsePriority()
}
