/*
 * Converts one billing account object of the billing email state query between streamed JSON and
 * the generated model. fromJson stores each recognised key in a local variable and then builds the
 * model, which requires __typename and id. toJson writes the same four keys back in a fixed order.
 * Neither method opens or closes the JSON object, so a caller such as the obj() wrapper must
 * already have entered it.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AccountAdapter : Adapter<BillingEmailStateQuery.BillingAccount> {
    /**
     * Each position in this list is the branch number matched in fromJson, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "email", "notificationContacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery.BillingAccount {
        var typename: String? = null
        var id: String? = null
        var email: String? = null
        var notificationContacts: List<BillingEmailStateQuery.NotificationContact>? = null

        // selectName returns -1 once the object has no more keys; that value falls to the else
        // branch and ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null leaves the whole list null; otherwise ContactHolderAdapter reads
                // each array element as a nested object.
                3 -> notificationContacts = ContactHolderAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If __typename or id never arrived, !! throws a NullPointerException instead of returning
        // a partial account, while email and contacts may stay null.
        return BillingEmailStateQuery.BillingAccount(
            __typename = typename!!,
            id = id!!,
            email = email,
            notificationContacts = notificationContacts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery.BillingAccount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("notificationContacts")
        ContactHolderAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.notificationContacts)

    }
}
