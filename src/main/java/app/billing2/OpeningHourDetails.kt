/*
 * One opening-time range, with its start and end kept as plain strings.
 */
package app.billing2

data class OpeningHourDetails(val from: String, val until: String)
