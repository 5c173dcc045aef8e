/*
 * Supplies Retrofit with request and response converters built on one KotlinSerializer. For each
 * type, it asks serializerOf for a strategy and wraps it. Request bodies are encoded with the
 * configured content type, and response bodies are decoded. Neither method returns null, so this
 * factory accepts any type Retrofit asks about, as long as serializerOf succeeds.
 */
package app.serialization.converter

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class SerializationConverterFactory(
	private val contentType: MediaType,
	private val serializer: KotlinSerializer
) : Converter.Factory() {
	override fun requestBodyConverter(
		type: Type,
		parameterAnnotations: Array<Annotation>,
		methodAnnotations: Array<Annotation>,
		retrofit: Retrofit
	): Converter<*, RequestBody>? {
		val loader = serializer.serializerOf(type)
		return SerializingRequestConverter(contentType, loader, serializer)
	}

	override fun responseBodyConverter(
		type: Type,
		annotations: Array<Annotation>,
		retrofit: Retrofit
	): Converter<ResponseBody, *>? {
		val saver = serializer.serializerOf(type)
		return DeserializingResponseConverter(saver, serializer)
	}
}
