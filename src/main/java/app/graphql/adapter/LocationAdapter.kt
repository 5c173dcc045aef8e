/*
 * Converts one sales-partner node, with its type, contact, opening hours, features and address,
 * between JSON and SalesPartnersByPostalCodeQuery.Node. fromJson collects the eight fields in any
 * key order and then requires every one of them, so a partial object fails. write emits the fields
 * in fieldNames order. Nested objects go to ItemDetailsAdapter, ContactInfoAdapter,
 * DayDetailsAdapter, DescribedTypeAdapter and AddressAdapter2.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.SalesPartnersByPostalCodeQuery.OpeningHour
import app.graphql.SalesPartnersByPostalCodeQuery.Feature
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LocationAdapter : Adapter<SalesPartnersByPostalCodeQuery.Node> {
  /**
   * The index of each name is its branch number in fromJson's when, so the two must change
   * together. For example, address is 7.
   */
  private val fieldNames = listOf("__typename", "id", "name", "type", "contact", "openingHours", "features", "address")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery.Node {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var type: SalesPartnersByPostalCodeQuery.Type? = null
    var contact: SalesPartnersByPostalCodeQuery.Contact? = null
    var openingHours: List<OpeningHour>? = null
    var features: List<Feature>? = null
    var address: SalesPartnersByPostalCodeQuery.Address? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = ItemDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> contact = ContactInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        // list() has no nullable wrapper, so a JSON null here is not read as null. An empty array
        // [] gives an empty list.
        5 -> openingHours = DayDetailsAdapter.obj().list().fromJson(reader, customScalarAdapters)
        6 -> features = DescribedTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        7 -> address = AddressAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field here is optional. If, for example, address never appears, address!! throws
    // NullPointerException and the whole node fails.
    return SalesPartnersByPostalCodeQuery.Node(typename!!, id!!, name!!, type!!, contact!!, openingHours!!, features!!, address!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Node) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Every field is written unconditionally, since none of them can be null on this type.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("type")
    ItemDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.type)

    writer.name("contact")
    ContactInfoAdapter.obj().toJson(writer, customScalarAdapters, value.contact)

    writer.name("openingHours")
    DayDetailsAdapter.obj().list().toJson(writer, customScalarAdapters, value.openingHours)

    writer.name("features")
    DescribedTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.features)

    writer.name("address")
    AddressAdapter2.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
