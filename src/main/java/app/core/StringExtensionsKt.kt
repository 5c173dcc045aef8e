package app.core

import android.util.Log
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.Date

/**
 * Checks the string against the pattern `[0-9]+`
 *
 * @receiver String
 * @return Boolean
 */
fun String.isDigitsOnly(): Boolean {
    // The whole string must be digits, so "10115" gives true but "1011a" and "" give false.
    return this.matches("[0-9]+".toRegex())
}

/**
 * Formats a six-character date string (year in the first four characters, month in the last two)
 * with [format], passing the month first and the year second
 *
 * @param format
 * @return String
 */
fun String.formatCompactDate(format: String): String {
    // Example: "202403" with format "%s/%s" gives "03/2024"; any other length returns the input
    // unchanged.
    if (this.length == 6) {
        return format.format(
            StringBuilder(this.substring(4, 6)).toString(),
            StringBuilder(this.substring(0, 4)).toString()
        )
    }
    return this
}

/**
 * Add extension method to provide phone number normalization
 *
 * @receiver String
 * @return String
 */
fun String.formatPhoneNumber(): String {
    var phone = this

    if (phone.startsWith("+49")) {
        // replace changes every "+49" in the string, not only the leading one.
        phone = phone.replace("+49", "0")
    }

    // Example: "+4930123" becomes "030123" and then "0301 23".
    if (phone.length >= 5 && phone.startsWith("0")) {
        val phoneNumberBuilder = StringBuilder(phone)

        phoneNumberBuilder.insert(4, ' ')
        phone = phoneNumberBuilder.toString()
    }

    return phone
}

fun String.formatPhoneWithSlash(): String {
    var phone = this

    if (phone.startsWith("+49")) {
        phone = phone.replace("+49", "0")
    }

    if (phone.length >= 5 && phone.startsWith("0")) {
        val phoneNumberBuilder = StringBuilder(phone)

        // Example: "0301234" becomes "030 / 1234".
        phoneNumberBuilder.insert(3, " / ")
        phone = phoneNumberBuilder.toString()
    }

    return phone
}

/**
 * parse an iso8601 date-time string without milliseconds; null if it cannot be parsed
 * @return Date
 */
private fun parseIsoDate(isoDate: String): Date? {
    try {
        val formatter = ISODateTimeFormat.dateTimeNoMillis()
        val date = formatter.parseDateTime(isoDate).toDate()

        return date
    } catch (e: Exception) {
        Log.e("String_Extensions", e.message.toString())
        return null
    }
}

fun String.isPastDate(): Boolean? {
    try {
        // If parsing fails the Date is null, which makes the result compare against the current
        // time, not return null.
        val inputDateTime = DateTime(parseIsoDate(this)).toLocalDateTime()

        return inputDateTime.isBefore(LocalDateTime.now())
    } catch (e: Exception) {
        Log.e("String_Extensions", e.message.toString())
        return null
    }
}

fun String.toLineBreaks(): String {
    return this.replace(", ", "\n")
}

/**
 * map short format of day to the long one
 * @example - `MON` convert to Montag
 * @return String
 */
fun String.germanDayName(): String {
    var dayName = ""

    // Unknown codes return an empty string.
    when (this) {
        "MON" -> {
            dayName = "Montag"
        }

        "TUE" -> {
            // Dienstag
            dayName = "Dienstag"
        }

        "WED" -> {
            // Mitwoch
            dayName = "Mitwoch"
        }

        "THU" -> {
            // Donnerstag
            dayName = "Donnerstag"
        }

        "FRI" -> {
            // Freitag
            dayName = "Freitag"
        }

        "SAT" -> {
            // Samstag
            dayName = "Samstag"
        }

        "Mon" -> {
            // Sontag
            dayName = "Sontag"
        }
    }

    return dayName
}

/**
 * return substring after equals(`=`)
 */
fun String.afterEquals(): String {
    // Without an "=", indexOf gives -1, so the whole string is returned.
    return this.substring(this.indexOf("=") + 1)
}

fun String.ensureHttps(): String {
    val url = this

    // Existing http and https prefixes, in any case, are kept as they are.
    if (url.startsWith("http://", true)) {
        return url
    }

    if (url.startsWith("https://", true)) {
        return url
    }

    return "https://" + url
}

fun String.toTelUri(): String {
    return "tel://" + this
}

/**
 * format as `HH:mm` format time
 * @example 11:00
 */
fun String.formatTimeColon(): String {
    // Throws for strings shorter than two characters; "1100" gives "11:00".
    return this.substring(0, 2) + ":" + this.substring(2, this.length)
}

/**
 * split the string into groups of [size] characters separated by spaces;
 * a shorter string or a non-positive size returns the string unchanged, null returns ""
 * @return String
 */
fun groupWithSpaces(str: String?, size: Int): String {
    var accumulation = ""

    if (str != null && str.length >= size && size > 0) {
        val accumulationList = mutableListOf<String>()
        var index = 0

        for (elem in str) {
            // A new group starts at every multiple of size after the first character, e.g.
            // "12345678" with size 4 gives "1234 5678".
            val isTrue = index % size == 0 && index != 0

            if (isTrue) {
                accumulationList.add(accumulation)

                // reset it
                accumulation = "$elem"
            } else {
                accumulation += "$elem"
            }

            index++
        }

        accumulationList.add(accumulation)

        accumulation = accumulationList.joinToString(" ")
    } else if (str != null) {
        accumulation = str
    }

    return accumulation
}

/**
 * indicates whether a string is valid to show
 * @example 123456789
 */
fun String.isValidValue(): Boolean {
    // "---" is treated as a placeholder for a missing value.
    if (this.length > 0 && !this.equals("---")) {
        return true
    }

    return false
}

fun String.isPdfFile(): Boolean {
    return this.endsWith(".pdf", true)
}

fun String.replaceSlashWithDash(): String {
    return this.replace("/".toRegex(), "-")
}
