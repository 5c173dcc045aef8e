package app.jsonwriter

import json.JsonNumber
import json.JsonWriter
import model.JsonElement

/**
 * A custom JSON writer that wraps another [JsonWriter] and records the [JsonElement] values
 * written to it, keyed by the path at which they were written.
 *
 * @param wrappedWriter The underlying [JsonWriter] to which the JSON data is written.
 */
internal class RecordingJsonWriter(private val wrappedWriter: JsonWriter) : JsonWriter {
    /**
     * Keyed by the writer path at the moment of writing, so a second element written at the same
     * path replaces the first.
     */
    val recordedValues = mutableMapOf<String, JsonElement>()

    override fun nullValue(): RecordingJsonWriter {
        wrappedWriter.nullValue()
        return this
    }

    override fun value(d: Double): RecordingJsonWriter {
        wrappedWriter.value(d)
        return this
    }

    override fun value(i: Int): RecordingJsonWriter {
        wrappedWriter.value(i)
        return this
    }

    override fun value(l: Long): RecordingJsonWriter {
        wrappedWriter.value(l)
        return this
    }

    /**
     * Only JsonElement values are recorded; the wrapped writer gets null in their place, so its
     * output holds a null at each recorded path.
     */
    override fun value(value: JsonElement): RecordingJsonWriter {
        // Record the element under the current path and write null in its place
        recordedValues[wrappedWriter.path()] = value
        wrappedWriter.nullValue()
        return this
    }

    override fun endArray(): RecordingJsonWriter {
        wrappedWriter.endArray()
        return this
    }

    /**
     * Paths come from the wrapped writer, so recorded keys match the positions in its output.
     */
    override fun path(): String {
        return wrappedWriter.path()
    }

    override fun close() {
        wrappedWriter.close()
    }

    override fun endObject(): RecordingJsonWriter {
        wrappedWriter.endObject()
        return this
    }

    override fun value(value: String): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun beginArray(): RecordingJsonWriter {
        wrappedWriter.beginArray()
        return this
    }

    override fun beginObject(): RecordingJsonWriter {
        wrappedWriter.beginObject()
        return this
    }

    override fun name(name: String): RecordingJsonWriter {
        wrappedWriter.name(name)
        return this
    }

    override fun value(value: JsonNumber): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Boolean): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
}
