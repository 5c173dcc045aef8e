/*
 * Reads the raw JSON element first, then either decodes it directly or walks the entries in order
 * and returns the first match.
 */
package app.cache

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import reco.model.Predicate
import reco.model.Version

/**
 * Picks the config meant for this app from the remote config file. The file is either one config
 * object, or a list of entries `{"predicate": {...}, "config": {...}}`: the first entry whose
 * [Predicate] matches the app version, OS version and environment wins (an entry without a
 * predicate matches always); when none matches, [defaultConfig] is used.
 */
class ConfigCache<T>(
    private val defaultConfig: T,
    private val serializer: KSerializer<T>,
    private val appVersion: Version,
    private val osVersion: Version,
    private val environment: String
) : DeserializationStrategy<T> {

    /**
     * The descriptor is JsonElement's, since the input is read as a raw element first.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): T {
        // Only Json decoders work here; any other decoder fails this cast.
        val jsonDecoder = decoder as JsonDecoder
        val json = jsonDecoder.json
        val element = jsonDecoder.decodeJsonElement()
        // Any element that is not an array is decoded as T directly, with no predicates and no
        // fallback.
        val entries = element as? JsonArray ?: return json.decodeFromJsonElement(serializer, element)
        for (entry in entries) {
            // An entry that is not an object throws here.
            val fields = entry.jsonObject
            val predicate = fields["predicate"]
                ?.let { json.decodeFromJsonElement(Predicate.serializer(), it) } ?: Predicate()
            // An entry without config is skipped, even when its predicate matches.
            val config = fields["config"] ?: continue
            // Order matters: with the entries [no match, no predicate], the second entry's config
            // is returned.
            if (predicate.matches(appVersion, osVersion, environment)) {
                return json.decodeFromJsonElement(serializer, config)
            }
        }
        return defaultConfig
    }
}
