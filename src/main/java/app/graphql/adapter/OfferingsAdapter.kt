package app.graphql.adapter

import app.graphql.InitExtensionMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps InitExtensionMutation.DetailGroup. Branch numbers follow the order of RESPONSE_NAMES.
 */
object OfferingsAdapter : b_2<InitExtensionMutation.DetailGroup> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "availableOfferings")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): InitExtensionMutation.DetailGroup {
        var __typename: String? = null
        var id: String? = null
        var availableOfferings: InitExtensionMutation.AvailableOfferings? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.a.b(reader, customScalarAdapters)
                // availableOfferings is decoded by NodeListAdapter, and that value may be absent.
                2 -> availableOfferings = d_2.b(d_2.d(NodeListAdapter, false, 1, null))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and id are required, so a missing one throws a NullPointerException.
        // availableOfferings stays null when absent.
        return InitExtensionMutation.DetailGroup(__typename!!, id!!, availableOfferings)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: InitExtensionMutation.DetailGroup
    ) {
        writeOfferings(writer, customScalarAdapters, value)
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES, emitting each name before its value.
     */
    fun writeOfferings(
        writer: g_2,
        customScalarAdapters: w_2,
        value: InitExtensionMutation.DetailGroup
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("availableOfferings")
        d_2.b(d_2.d(NodeListAdapter, false, 1, null))
            .a(writer, customScalarAdapters, value.availableOfferings)
    }
}
