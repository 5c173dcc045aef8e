package app.graphql.adapter

import app.graphql.InitExtensionMutation

/**
 * Offering with required typename, id and name; every other field is nullable.
 */
object ProductOfferingAdapter : h1.b_2<InitExtensionMutation.Offering> {
  /**
   * The index of each name here is the when branch that reads it, so inserting or reordering names
   * shifts every branch below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "name", "description", "attachments", "marketingTexts", "runtimeInformation", "terms", "characteristics", "pricingDetails")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): InitExtensionMutation.Offering {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var attachments: List<InitExtensionMutation.DocumentLink>? = null
    var marketingTexts: List<InitExtensionMutation.ValueResult>? = null
    var runtimeInformation: InitExtensionMutation.RuntimeInformation? = null
    var terms: List<InitExtensionMutation.Plan>? = null
    var characteristics: List<InitExtensionMutation.Measurement>? = null
    var pricingDetails: List<InitExtensionMutation.NamedAmount>? = null
    while (true) {
      // Names not in the list end the loop, so fields after an unknown one are not read.
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        1 -> id = h1.d_2.a.b(reader, customScalarAdapters)
        2 -> name = h1.d_2.a.b(reader, customScalarAdapters)
        3 -> description = h1.d_2.i.b(reader, customScalarAdapters)
        // Lists are wrapped b(a(...)): the list itself may be null, but each element goes through
        // the non-null object adapter.
        4 -> attachments = h1.d_2.b(h1.d_2.a(h1.d_2.d(DocumentLinkAdapter, false))).b(reader, customScalarAdapters)
        5 -> marketingTexts = h1.d_2.b(h1.d_2.a(h1.d_2.d(ValueResultAdapter, false))).b(reader, customScalarAdapters)
        6 -> runtimeInformation = h1.d_2.b(h1.d_2.d(StartDatesAdapter, false)).b(reader, customScalarAdapters)
        7 -> terms = h1.d_2.b(h1.d_2.a(h1.d_2.d(PlanAdapter, false))).b(reader, customScalarAdapters)
        8 -> characteristics = h1.d_2.b(h1.d_2.a(h1.d_2.d(MeasurementAdapter, false))).b(reader, customScalarAdapters)
        9 -> pricingDetails = h1.d_2.b(h1.d_2.a(h1.d_2.d(NamedAmountAdapter, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing typename, id or name throw on the !!; the rest default to null.
    return InitExtensionMutation.Offering(
        typename = typename!!,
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

  /**
   * Fields are written in the same order as RESPONSE_NAMES, with nulls written explicitly rather
   * than skipped.
   */
  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: InitExtensionMutation.Offering) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("id")
    h1.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.d1("name")
    h1.d_2.a.a(writer, customScalarAdapters, value.name)
    writer.d1("description")
    h1.d_2.i.a(writer, customScalarAdapters, value.description)
    writer.d1("attachments")
    h1.d_2.b(h1.d_2.a(h1.d_2.d(DocumentLinkAdapter, false))).a(writer, customScalarAdapters, value.attachments)
    writer.d1("marketingTexts")
    h1.d_2.b(h1.d_2.a(h1.d_2.d(ValueResultAdapter, false))).a(writer, customScalarAdapters, value.marketingTexts)
    writer.d1("runtimeInformation")
    h1.d_2.b(h1.d_2.d(StartDatesAdapter, false)).a(writer, customScalarAdapters, value.runtimeInformation)
    writer.d1("terms")
    h1.d_2.b(h1.d_2.a(h1.d_2.d(PlanAdapter, false))).a(writer, customScalarAdapters, value.terms)
    writer.d1("characteristics")
    h1.d_2.b(h1.d_2.a(h1.d_2.d(MeasurementAdapter, false))).a(writer, customScalarAdapters, value.characteristics)
    writer.d1("pricingDetails")
    h1.d_2.b(h1.d_2.a(h1.d_2.d(NamedAmountAdapter, false))).a(writer, customScalarAdapters, value.pricingDetails)
  }
}
