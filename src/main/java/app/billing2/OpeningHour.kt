/*
 * Groups one weekday name with its list of from-until time ranges.
 */
package app.billing2

data class OpeningHour(val dayOfTheWeek: String, val details: List<OpeningHourDetails>)
