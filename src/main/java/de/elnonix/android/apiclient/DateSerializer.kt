package de.elnonix.android.apiclient

import java.util.Date

import xb.b_2

import zb.e_2
import zb.f_2
import zb.i_2

/**
 * Serializes a [Date] as a long holding its epoch milliseconds.
 */
object DateSerializer : b_2<Date> {
  override val descriptor: f_2 = i_2.a("Date", e_2.g_2)

  /**
   * Writes Date.time, epoch milliseconds in UTC, so time zone is not stored.
   */
  override fun serialize(encoder: ac.f_2, value: Date) = encoder.E(value.time)
  /**
   * Reads the same long back, restoring the exact instant.
   */
  override fun deserialize(decoder: ac.e_2): Date = Date(decoder.s())
}
