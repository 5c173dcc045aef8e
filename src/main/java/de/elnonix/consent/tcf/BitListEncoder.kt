/*
 * Turns a TCEncodable into a flat list of bits. The value drives an Encoder by calling its encode
 * methods, and each call appends fixed-width numbers, flags or bit masks in call order. The call
 * order therefore sets the bit layout.
 */
package de.elnonix.consent.tcf

internal class BitListEncoder {
    /**
     * A fresh Encoder is made on each call, so separate encodings never share bits.
     */
    fun <Value : TCEncodable> encode(value: Value) = Encoder().also(value::encode).bits

    class Encoder : TCEncoder {
        private val bitList = mutableListOf<Boolean>()

        val bits
            get() = bitList

        // Numbers are written most significant bit first.
        override fun encode(value: Int, length: Int) {
            // Example: value 5 with length 4 gives bits true,false,true,false for indices 0 to 3,
            // reversed to 0101. Bits above length are dropped.
            bitList.addAll(
                (0 until length).map { index -> (1 shl index) and value != 0 }.reversed(),
            )
        }

        override fun encode(value: Long, length: Int) {
            bitList.addAll(
                (0 until length).map { index -> (1L shl index) and value != 0L }.reversed(),
            )
        }

        override fun <Value : TCEncodable> encode(value: Value) {
            value.encode(this)
        }

        /**
         * Writes exactly size bits, with each offset's position set to true and every other
         * position false.
         */
        override fun <Offset : BitMaskOffset> encode(offsetsInBitMask: Set<Offset>, size: Int) {
            if (offsetsInBitMask.size > size) throw Exception("BitMask out of bounds")
            bitList.addAll((0 until size).map { false }.toMutableList().apply {
                offsetsInBitMask.forEach { offset -> this[offset.offset] = true }
            })
        }

        override fun encode(value: Boolean) {
            bitList.add(value)
        }

    }
}
