/*
 * Provides the public entry points for rendering a TCEncodable. All of them start from the bit
 * list built by BitListEncoder. toBinaryString prints those bits as 0 and 1 characters. toTCString
 * packs them into bytes and Base64-encodes the result.
 */
@file:JvmName("TCEncoderKt")

package de.elnonix.consent.tcf

import android.util.Base64

private fun TCEncodable.toByteArray(): ByteArray {
    val bits = toBooleanList()
    // Pads with zero bits up to a whole byte: 13 bits gives (8 - 5) % 8 = 3 padding bits, while 16
    // bits gives 0.
    val addedPaddingBits = (8 - bits.size % 8) % 8
    val paddedBits = bits
        .let { bits ->
            if (addedPaddingBits > 0) bits + (0 until addedPaddingBits).map { false } else bits
        }
    // Each chunk holds its most significant bit first.
    val bytes = paddedBits.chunked(8).map { chunk ->
        var byteInBits = 0
        chunk.reversed().forEachIndexed { index, bit ->
            byteInBits = byteInBits or ((if (bit) 1 else 0) shl index)
        }
        byteInBits.toByte()
    }.toByteArray()
    return bytes
}

fun TCEncodable.toBinaryString(): String {
    return toBooleanList().joinToString(separator = "") { value ->
        if (value) "1" else "0"
    }
}

fun TCEncodable.toBooleanList(): List<Boolean> = BitListEncoder().encode(this)

/**
 * Uses URL-safe Base64 with no line wraps and no trailing padding characters.
 */
fun TCEncodable.toTCString(): String = Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
