/*
 * Retrofit request converter that turns a value of type T into a RequestBody by passing it, the
 * serialization strategy and the content type to the KotlinSerializer.
 */
package app.serialization.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class SerializingRequestConverter<T>(
	private val contentType: MediaType,
	private val saver: SerializationStrategy<T>,
	private val serializer: KotlinSerializer
) : Converter<T, RequestBody> {
	override fun convert(value: T): RequestBody {
		return serializer.serialize(contentType, saver, value)
	}
}
