/*
 * Converts a product offering from InitExtensionMutation between JSON and Offering. Three fields
 * are required strings: __typename, id and name. The other seven are optional: description is a
 * nullable string, runtimeInformation is a nullable object read by StartDatesAdapter, and five are
 * nullable lists of objects, each with its own adapter. fromJson gathers values into locals as the
 * reader hands out names and then builds the Offering, while toJson writes all ten keys in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductOfferingAdapter : Adapter<InitExtensionMutation.Offering> {
  /**
   * The index in this list is what selectName returns, so each position must match the when branch
   * with the same number. Adding a field needs a new entry here, a branch in fromJson and a write
   * in toJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "name", "description", "attachments", "marketingTexts", "runtimeInformation", "terms", "characteristics", "pricingDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.Offering {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var attachments: List<InitExtensionMutation.Attachment>? = null
    var marketingTexts: List<InitExtensionMutation.MarketingText>? = null
    var runtimeInformation: InitExtensionMutation.RuntimeInformation? = null
    var terms: List<InitExtensionMutation.Term>? = null
    var characteristics: List<InitExtensionMutation.Characteristic>? = null
    var pricingDetails: List<InitExtensionMutation.PricingDetail>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For the lists, obj().list().nullable() accepts either a JSON null, which gives a null
        // list, or an array whose elements are each read as an object. The list itself may be
        // null, but its elements are not wrapped in nullable().
        4 -> attachments = DocumentLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> marketingTexts = ValueResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // runtimeInformation is a single object rather than a list, so it has no list() step.
        6 -> runtimeInformation = StartDatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> terms = PlanAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        8 -> characteristics = MeasurementAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> pricingDetails = NamedAmountAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"__typename":"Offering","id":"7","name":"Basic","terms":null} makes selectName
    // return 0, 1, 2 and 7 before the loop ends. terms, description and every other optional field
    // stay null, and leaving out "id" throws at id!!.
    return InitExtensionMutation.Offering(
        __typename = typename!!,
        id = id!!,
        name = name!!,
        description = description,
        attachments = attachments,
        marketingTexts = marketingTexts,
        runtimeInformation = runtimeInformation,
        terms = terms,
        characteristics = characteristics,
        pricingDetails = pricingDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.Offering) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("attachments")
    DocumentLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    writer.name("marketingTexts")
    ValueResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.marketingTexts)
    writer.name("runtimeInformation")
    StartDatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.runtimeInformation)
    writer.name("terms")
    PlanAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.terms)
    writer.name("characteristics")
    MeasurementAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.characteristics)
    writer.name("pricingDetails")
    NamedAmountAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.pricingDetails)
  }
}
