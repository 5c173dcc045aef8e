/*
 * Sets the one-hour sync interval that AuthActivity checks when it starts.
 */
package app.res

import java.util.concurrent.TimeUnit

object SessionConfig {
    val syncIntervalMillis: Long = TimeUnit.HOURS.toMillis(1)
}
