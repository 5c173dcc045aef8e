/*
 * Encodes a language code as six bits per letter, using each letter's index in a to z, so "de"
 * becomes 3 then 4.
 */
package de.elnonix.consent.tcf

@JvmInline
value class Language(val value: String) : TCEncodable {
    override fun encode(encoder: TCEncoder) {
        value.forEach { character ->
            encoder.encode(characters.indexOf(character), 6)
        }
    }

    companion object {
        private val characters: CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()

        val german = Language("de")
    }
}
