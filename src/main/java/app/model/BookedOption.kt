/*
 * Holds two nullable texts; getKey and getValue only alias first and second, so either naming
 * reads the same values.
 */
package app.model

/**
 * A pair of texts shown together: used and booked amount in the usage summary, or a hint's label
 * and value in the account details.
 */
class BookedOption(val first: String?, val second: String?) {

    fun getKey(): String? = first

    fun getValue(): String? = second
}
