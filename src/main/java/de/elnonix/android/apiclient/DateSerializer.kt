/*
 * Converts a Date to and from one long of epoch milliseconds, so formats store dates as plain
 * numbers.
 */
package de.elnonix.android.apiclient

import java.util.Date

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/**
 * Serializes a [Date] as a long holding its epoch milliseconds.
 */
object DateSerializer : KSerializer<Date> {
  /**
   * The LONG kind tells formats to write a bare number, not a structure.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

  /**
   * Only milliseconds are kept; the epoch itself encodes as 0.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Date) = encoder.encodeLong(value.time)
  /**
   * Negative values give dates before the epoch.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Date = Date(decoder.decodeLong())
}
