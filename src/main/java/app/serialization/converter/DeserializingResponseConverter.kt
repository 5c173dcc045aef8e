/*
 * Retrofit response converter that decodes a response body with the stored deserialization
 * strategy, handing the actual decoding to the KotlinSerializer.
 */
package app.serialization.converter

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class DeserializingResponseConverter(
	private val loader: DeserializationStrategy<Any?>,
	private val serializer: KotlinSerializer
) : Converter<ResponseBody, Any?> {
	override fun convert(value: ResponseBody): Any? = deserialize(value)

	fun deserialize(value: ResponseBody): Any? {
		return serializer.deserialize(loader, value)
	}
}
