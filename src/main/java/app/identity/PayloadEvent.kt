/*
 * An Identifiable event carrying an optional id and a string-keyed payload map.
 */
package app.identity

class PayloadEvent(
	override val id: String?,
	val payload: Map<String, Any?>
) : Identifiable
