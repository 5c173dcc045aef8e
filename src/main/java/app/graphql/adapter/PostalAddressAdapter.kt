/*
 * Converts a residential address from the address query between JSON and its model. fromJson reads
 * up to twelve keys in any order into local variables, then builds the address. It forces the six
 * required fields and passes the six optional ones through as possibly null. NameScalarAdapter
 * turns the salutation into a SalutationType, and every other field is a plain string. toJson
 * writes all twelve keys in RESPONSE_NAMES order with the same adapter for each field, so fromJson
 * can read its output back.
 */
package app.graphql.adapter

import app.api.model.SalutationType
import app.graphql.GetResidentialAddressQuery
import app.graphql.adapter2.NameScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object PostalAddressAdapter : Adapter<GetResidentialAddressQuery.ResidentialAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResidentialAddressQuery.ResidentialAddress {
      var __typename: String? = null
      // Every local starts as null and stays null when its key is absent from the response, which
      // is allowed only for the nullable fields.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NameScalarAdapter yields a SalutationType, and nullable() lets a JSON null leave
          // salutation null.
          1 -> salutation = NameScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, while the StringAdapter used below is for
          // fields that must carry a string.
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organizationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> organizationAppendix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The fields from street through countryCode use StringAdapter as required strings and
          // are forced with !! when the address is built.
          6 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are __typename, street, houseNumber, postalCode, city and countryCode;
      // a response with only those six keys yields an address whose other six properties are null.
      return GetResidentialAddressQuery.ResidentialAddress(
        __typename = __typename!!,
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
     * Nullable fields are still written, as JSON null when empty, so every key is present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResidentialAddressQuery.ResidentialAddress) {
    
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

    /**
     * The order of these twelve names defines the indices 0 to 11 used in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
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
}
