/*
 * An Identifiable event wrapping a throwable; its id is always null.
 */
package app.identity

class ErrorEvent(val cause: Throwable) : Identifiable {

	override val id: String? = null

}
