package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import h1.b_2
import h1.d_2
import h1.k_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for a contact medium that may also carry the email variant's fields.
 */
object ContactMediumEmailAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun b(reader: f_2, customScalarAdapters: w_2): ContactEmailStateQuery.ContactMedium {
        var __typename: String? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // __typename is needed to pick the variant, so its absence is reported as an error.
        check(__typename != null) { "__typename was not found" }
        // When the typename matches, the same object is read again as the email variant.
        val onContactMediumEmail = if (k_2.a(k_2.c("ContactMediumEmail"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
            // The first pass consumed the object, so the reader rewinds before the email fields
            // are read.
            reader.rewind()
            ContactAdapter2.b(reader, customScalarAdapters)
        } else {
            null
        }
        return ContactEmailStateQuery.ContactMedium(__typename, onContactMediumEmail)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        ContactMediumEmailAdapter.writeValue(writer, customScalarAdapters, value as ContactEmailStateQuery.ContactMedium)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: ContactEmailStateQuery.ContactMedium) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        // The email fields are written only when that variant was present on reading.
        if (value.onContactMediumEmail != null) {
            ContactAdapter2.writeValue(writer, customScalarAdapters, value.onContactMediumEmail)
        }
    }
}
