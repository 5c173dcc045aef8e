/*
 * Maps the customer branch of the customer query to and from JSON. fromJson gathers six fields
 * into local variables while the reader walks the current object, then builds the model. That
 * model requires id and customerType and leaves the display name, contact email and both lists
 * optional. toJson emits the same keys in RESPONSE_NAMES order, passing the enum to
 * CustomerType2Adapter and each list element to its own object adapter. Neither method begins or
 * ends the JSON object, so the caller must already be inside it.
 */
package app.graphql.adapter

import app.api.model.CustomerType2
import app.graphql.CustomerQuery
import app.graphql.adapter2.CustomerType2Adapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerAdapter : Adapter<CustomerQuery.OnCustomer> {
    /**
     * Positions 0 to 5 are the branch numbers used in fromJson; changing this list without
     * changing the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "displayName", "customerType", "contactEmail", "customerProducts", "billingAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.OnCustomer {
        var id: String? = null
        var displayName: String? = null
        var customerType: CustomerType2? = null
        var contactEmail: String? = null
        var customerProducts: List<CustomerQuery.CustomerProduct>? = null
        var billingAccounts: List<CustomerQuery.BillingAccount1>? = null

        // The loop runs until selectName reports that the current object has no further key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // CustomerType2Adapter converts the value to the enum CustomerType2.
                2 -> customerType = CustomerType2Adapter.fromJson(reader, customScalarAdapters)
                3 -> contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // ProductInstanceAdapter reads each product as a nested object; a JSON null for
                // the whole array yields null, not an empty list.
                4 -> customerProducts = ProductInstanceAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // CustomerProductsAdapter2 decodes each billing account element, and the list as a
                // whole may be null.
                5 -> billingAccounts = CustomerProductsAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response lacking id or customerType fails here with a NullPointerException, because
        // both are asserted non-null.
        return CustomerQuery.OnCustomer(
            id = id!!,
            displayName = displayName,
            customerType = customerType!!,
            contactEmail = contactEmail,
            customerProducts = customerProducts,
            billingAccounts = billingAccounts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.OnCustomer) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("customerType")
        CustomerType2Adapter.toJson(writer, customScalarAdapters, value.customerType)

        writer.name("contactEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactEmail)

        writer.name("customerProducts")
        ProductInstanceAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.customerProducts)

        writer.name("billingAccounts")
        // The list is written as a JSON array of objects, or as an explicit null when
        // billingAccounts is null.
        CustomerProductsAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.billingAccounts)

    }
}
