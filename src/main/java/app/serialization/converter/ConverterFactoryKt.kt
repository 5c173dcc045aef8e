/*
 * Builds a Retrofit converter factory from the receiver, backed by a JSON serializer for the given
 * content type.
 */
package app.serialization.converter

import f9.m_2
import okhttp3.MediaType
import retrofit2.Converter

fun m_2.asConverterFactory(contentType: MediaType): Converter.Factory {
	return SerializationConverterFactory(contentType, KotlinSerializer.JsonSerializerFactory(this))
}
