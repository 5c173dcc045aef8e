/*
 * Converts the address object of the customer billing account query between JSON and
 * GetCustomerBillingAccountQuery.AddressV2, in both directions. fromJson walks the fields of a
 * JSON object that the caller has already opened, matches each name against RESPONSE_NAMES and
 * stores the value in a local. It builds the model once the loop stops finding known fields.
 * toJson writes the same twelve fields back in the same order and leaves the surrounding braces to
 * the caller, for example an obj() wrapper.
 */
package app.graphql.adapter

import app.api.model.SalutationType
import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.adapter2.NameScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object AddressAdapter : Adapter<GetCustomerBillingAccountQuery.AddressV2> {

    /**
     * A name's position in this list is its branch number in fromJson. Inserting or reordering a
     * name without renumbering the when branches sends values to the wrong field: moving "city" to
     * the front, for example, would route it to the typename branch.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "salutation",
            "firstName",
            "lastName",
            "organizationName",
            "organizationAppendix",
            "street",
            "houseNumber",
            "postalCode",
            "city",
            "countryCode",
            "additionalInfo"
    )

    /**
     * Fields may arrive in any order, and a repeated name simply overwrites the earlier value. The
     * loop ends when selectName returns anything outside 0..11, after which the collected locals
     * are checked and assembled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerBillingAccountQuery.AddressV2 {
        var typename: String? = null
        var salutation: SalutationType? = null
        var firstName: String? = null
        var lastName: String? = null
        var organizationName: String? = null
        var organizationAppendix: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var countryCode: String? = null
        var additionalInfo: String? = null
        while (true) {
            // selectName returns the index of the next field name found in RESPONSE_NAMES; any
            // other result falls through to break.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The salutation is read by NameScalarAdapter wrapped in nullable(), so a JSON
                // null yields a null SalutationType instead of reaching that adapter.
                1 -> salutation = NameScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> organizationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> organizationAppendix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The fields from street through countryCode use the non-null StringAdapter,
                // matching the required fields of the model.
                6 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! turns a required field that never appeared (typename, street, houseNumber,
        // postalCode, city, countryCode) into a NullPointerException. The six nullable fields stay
        // null when absent.
        return GetCustomerBillingAccountQuery.AddressV2(
                __typename = typename!!,
                salutation = salutation,
                firstName = firstName,
                lastName = lastName,
                organizationName = organizationName,
                organizationAppendix = organizationAppendix,
                street = street!!,
                houseNumber = houseNumber!!,
                postalCode = postalCode!!,
                city = city!!,
                countryCode = countryCode!!,
                additionalInfo = additionalInfo
        )
    }

    /**
     * This writes names and values only and calls no beginObject or endObject, so the caller must
     * already have the object open. Nullable fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerBillingAccountQuery.AddressV2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("salutation")
        NameScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)

        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("organizationName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationName)

        writer.name("organizationAppendix")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationAppendix)

        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)

        writer.name("houseNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

        writer.name("postalCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

        writer.name("additionalInfo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
    }
}
