package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps BookableProductOptionsMutation.Group, which holds a label and a list of options.
 */
object OptionGroupAdapter : b_2<BookableProductOptionsMutation.Group> {
    private val RESPONSE_NAMES = listOf("__typename", "label", "options")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): BookableProductOptionsMutation.Group {
        var __typename: String? = null
        var label: String? = null
        var options: List<BookableProductOptionsMutation.ProductInfo>? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> label = d_2.i.b(reader, customScalarAdapters)
                // The options list and its elements both go through ProductInfoAdapter wrapping,
                // and the list may be absent as a whole.
                2 -> options = d_2.b(d_2.a(d_2.d(ProductInfoAdapter, false, 1, null)))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required. label and options stay null when missing.
        return BookableProductOptionsMutation.Group(__typename!!, label, options)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: BookableProductOptionsMutation.Group
    ) {
        writeOptionGroup(writer, customScalarAdapters, value)
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, reusing the reading adapters.
     */
    fun writeOptionGroup(
        writer: g_2,
        customScalarAdapters: w_2,
        value: BookableProductOptionsMutation.Group
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("label")
        d_2.i.a(writer, customScalarAdapters, value.label)
        writer.d1("options")
        d_2.b(d_2.a(d_2.d(ProductInfoAdapter, false, 1, null)))
            .a(writer, customScalarAdapters, value.options)
    }
}
