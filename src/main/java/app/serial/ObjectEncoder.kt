package app.serial

import encoding.EncoderConfig
import encoding.FieldEncoder
import serializer.ObjectSerializer

/**
 * Extension function to serialize an object using the provided [ObjectSerializer] and write it to
 * the given [ObjectWriter].
 *
 * @param writer An [ObjectWriter] instance for writing the serialized object.
 * @param serializer The [ObjectSerializer] used to serialize the object.
 * @param value The object to be serialized.
 */
fun EncoderConfig.writeObject(
    writer: ObjectWriter,
    serializer: ObjectSerializer,
    value: Any?
) {
    // The field-encoder cache has one slot per EncodingType, so its size always matches the enum
    // and any type's ordinal can index it; every slot starts empty.
    ObjectEncodingContext(
        writer,
        this,
        EncodingType.OBJ,
        arrayOfNulls<FieldEncoder?>(EncodingType.values().size)
    ).write(serializer, value)
}
