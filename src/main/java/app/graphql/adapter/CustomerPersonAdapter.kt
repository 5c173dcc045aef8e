package app.graphql.adapter

import app.api.model.DateScalar
import app.api.model.SalutationType
import app.graphql.CustomerQuery
import app.graphql.adapter2.NameScalarAdapter
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter
import java.util.Date

/**
 * Reads and writes the person details of CustomerQuery.
 */
object CustomerPersonAdapter : Adapter<CustomerQuery.Details> {
    private val FIELD_NAMES = listOf("__typename", "firstName", "lastName", "birthDate", "salutation", "managedCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Details {
        var __typename: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: Date? = null
        var salutation: SalutationType? = null
        var managedCustomer: Boolean? = null
        while (true) {
            // The index returned for a field is its position in FIELD_NAMES. Reordering that list
            // changes which branch handles which key.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A registered custom-scalar adapter for DateScalar.type parses birthDate, with
                // null allowed.
                3 -> birthDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(DateScalar.type)).fromJson(reader, customScalarAdapters)
                // salutation is decoded into SalutationType by NameScalarAdapter and may be null.
                4 -> salutation = Adapters.nullable(NameScalarAdapter).fromJson(reader, customScalarAdapters)
                // managedCustomer uses the non-null boolean adapter, so a JSON null here fails
                // instead of yielding null.
                5 -> managedCustomer = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and managedCustomer are required. If either is missing, the `!!` throws,
        // while the names, birth date and salutation stay null when absent.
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
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("firstName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("birthDate")
        Adapters.nullable(customScalarAdapters.adapterFor<Date>(DateScalar.type)).toJson(writer, customScalarAdapters, value.birthDate)
        writer.name("salutation")
        Adapters.nullable(NameScalarAdapter).toJson(writer, customScalarAdapters, value.salutation)
        writer.name("managedCustomer")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.managedCustomer)
    }
}
