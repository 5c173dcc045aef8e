package app.graphql.adapter

import app.api.model.DurationUnit
import app.graphql.InitExtensionMutation
import app.graphql.adapter2.ContractIdAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object AmountAdapter : ResponseAdapter<InitExtensionMutation.Duration> {
  /**
   * Index 2, units, is parsed by ContractIdAdapter into a DurationUnit rather than by a string
   * adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "units")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitExtensionMutation.Duration {
    var typename: String? = null
    var amount: Int? = null
    var units: DurationUnit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        // The amount is read as an Int through Adapters.INT. No unit conversion is applied here.
        1 -> amount = Adapters.INT.fromJson(reader, customScalarAdapters)
        2 -> units = ContractIdAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. If amount or units is missing, the Duration cannot be built
    // and the !! throws.
    return InitExtensionMutation.Duration(
      __typename = typename!!,
      amount = amount!!,
      units = units!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitExtensionMutation.Duration,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("amount")
    Adapters.INT.toJson(writer, customScalarAdapters, value.amount)
    writer.name("units")
    // Must use the same adapter as fromJson, so written units can be read back the same way.
    ContractIdAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value.units)
  }
}
