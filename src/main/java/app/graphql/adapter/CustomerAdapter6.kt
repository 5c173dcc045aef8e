/*
 * Maps the top-level data of the communication-type change mutation, whose only field is the
 * customer object parsed by CommunicationPreferenceAdapter2.
 */
package app.graphql.adapter

import app.graphql.ChangeCommunicationTypeMutation.Customer
import app.graphql.ChangeCommunicationTypeMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerAdapter6: Adapter<Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var customer: Customer? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A response lacking "customer" leaves it null, and the !! on return then throws
                // NullPointerException.
                0 -> customer = CommunicationPreferenceAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> return Data( customer!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("customer")
        // obj() wraps the nested fields in their own JSON object under the "customer" name.
        CommunicationPreferenceAdapter2.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}
