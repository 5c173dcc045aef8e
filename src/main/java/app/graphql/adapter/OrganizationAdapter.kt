/*
 * Converts one sales-partner node from the geolocation query between JSON and its model. fromJson
 * collects eight fields in any order, matching each key by its position in RESPONSE_NAMES, and
 * builds the node only when every field is present. Nested objects and lists go to the adapters
 * for type, contact, opening hours, features and address. toJson writes the same eight keys in a
 * fixed order through the same adapters.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object OrganizationAdapter : Adapter<SalesPartnersByGeolocationQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Node {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var type: SalesPartnersByGeolocationQuery.Type? = null
      var contact: SalesPartnersByGeolocationQuery.Contact? = null
      var openingHours: List<SalesPartnersByGeolocationQuery.OpeningHour>? = null
      var features: List<SalesPartnersByGeolocationQuery.Feature>? = null
      var address: SalesPartnersByGeolocationQuery.Address? = null

      // Each when index must match the position of its key in RESPONSE_NAMES; reordering one
      // without the other would store values in the wrong variables.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NamedDescriptionAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> contact = ContactMediumAdapter.obj().fromJson(reader, customScalarAdapters)
          // openingHours and features have no nullable() wrapper, so each must arrive as an array;
          // an empty array yields an empty list.
          5 -> openingHours = OpeningHoursAdapter.obj().list().fromJson(reader, customScalarAdapters)
          6 -> features = FieldDefinitionAdapter.obj().list().fromJson(reader, customScalarAdapters)
          7 -> address = AddressAdapter4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight fields are non-null in the model, so any missing key makes the matching !! throw
      // a NullPointerException, and no node is returned.
      return SalesPartnersByGeolocationQuery.Node(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        type = type!!,
        contact = contact!!,
        openingHours = openingHours!!,
        features = features!!,
        address = address!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, and fromJson can read the output back because both
     * use the same adapter for each field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Node) {
    
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("type")
        NamedDescriptionAdapter.obj().toJson(writer, customScalarAdapters, value.type)

        writer.name("contact")
        ContactMediumAdapter.obj().toJson(writer, customScalarAdapters, value.contact)

        writer.name("openingHours")
        OpeningHoursAdapter.obj().list().toJson(writer, customScalarAdapters, value.openingHours)

        writer.name("features")
        FieldDefinitionAdapter.obj().list().toJson(writer, customScalarAdapters, value.features)

        writer.name("address")
        AddressAdapter4.obj().toJson(writer, customScalarAdapters, value.address)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "type",
      "contact",
      "openingHours",
      "features",
      "address"
    )
}
