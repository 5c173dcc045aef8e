/*
 * Converts the person details of a CustomerQuery between JSON and CustomerQuery.Details. fromJson
 * reads the fields by name, in any order, into local nullable holders and then builds the object.
 * toJson writes the same six fields back in the fixed order of FIELD_NAMES. birthDate goes through
 * whatever custom-scalar adapter is registered for DateScalar.type, and salutation goes through
 * NameScalarAdapter. Reading and writing therefore agree only when both get the same
 * CustomScalarAdapters.
 */
package app.graphql.adapter

import app.api.model.DateScalar
import app.api.model.SalutationType
import app.graphql.CustomerQuery
import app.graphql.adapter2.NameScalarAdapter

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CustomerPersonAdapter : Adapter<CustomerQuery.Details> {
    /**
     * Each position in this list is the case number matched in fromJson. Reordering or inserting
     * names means renumbering the when branches to match.
     */
    private val FIELD_NAMES = listOf("__typename", "firstName", "lastName", "birthDate", "salutation", "managedCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Details {
        var __typename: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: Date? = null
        var salutation: SalutationType? = null
        var managedCustomer: Boolean? = null
        // Each pass handles one recognised field, so fields may arrive in any order. Any
        // selectName result other than 0..5 ends the loop. If a name repeats, the later value
        // overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null Date without calling the registered
                // scalar adapter. Any other value is passed to that adapter.
                3 -> birthDate = (customScalarAdapters.responseAdapterFor<Date>(DateScalar.type)).nullable().fromJson(reader, customScalarAdapters)
                4 -> salutation = NameScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> managedCustomer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and managedCustomer are required, so if either never appeared, !! throws
        // NullPointerException here. The other four fields simply stay null when absent. For
        // example, an object with only __typename and managedCustomer decodes with null names,
        // birthDate and salutation.
        return CustomerQuery.Details(
            __typename = __typename!!,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            salutation = salutation,
            managedCustomer = managedCustomer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Details) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("birthDate")
        (customScalarAdapters.responseAdapterFor<Date>(DateScalar.type)).nullable().toJson(writer, customScalarAdapters, value.birthDate)
        writer.name("salutation")
        NameScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)
        writer.name("managedCustomer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.managedCustomer)
    }
}
