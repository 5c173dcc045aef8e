/*
 * Maps the contact details object of the billing email state query to and from JSON. It reads
 * __typename and emailAddress in any order and writes them back in that fixed order.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailAddressAdapter: Adapter<BillingEmailStateQuery.ContactDetails> {

    private val RESPONSE_NAMES = listOf("__typename", "emailAddress")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): BillingEmailStateQuery.ContactDetails {
        var typename: String? = null
        var emailAddress: String? = null
        // A name that is not in RESPONSE_NAMES never matches a branch. The loop stops as soon as
        // selectName returns an index other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are mandatory, so a response missing either one throws a
        // NullPointerException at the matching !!.
        return BillingEmailStateQuery.ContactDetails(
                __typename = typename!!,
                emailAddress = emailAddress!!
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BillingEmailStateQuery.ContactDetails
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    }
}
