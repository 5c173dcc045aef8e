/*
 * Converts between the JSON object for an address in the sales-partners-by-city query and the
 * Address type, whose seven fields are all required strings. fromJson reads the fields in any
 * order into local variables and builds the Address once selectName stops matching names. toJson
 * writes the same seven names back in the fixed order of RESPONSE_NAMES. Neither method opens or
 * closes the JSON object, so the caller must already be positioned inside it, as obj() does when
 * it wraps an adapter.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery.Address
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddressAdapter3 : Adapter<Address> {
  /**
   * Each position in this list is the index selectName returns for that name, and it must match
   * the branch with the same number in fromJson; reordering one without the other puts values into
   * the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "street", "streetNumber",
      "postalCode", "city", "latitude", "longitude")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Address {
    var __typename: String? = null
    var street: String? = null
    var streetNumber: String? = null
    var postalCode: String? = null
    var city: String? = null
    var latitude: String? = null
    var longitude: String? = null
    // If a name appears twice in the object, the later value overwrites the earlier one.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> streetNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> latitude = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> longitude = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field is required. If the object lacked any of the seven names, that variable is still
    // null here and !! throws NullPointerException, so a partial Address is never built.
    return Address(__typename!!, street!!, streetNumber!!,
        postalCode!!, city!!, latitude!!, longitude!!
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Address,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("streetNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
