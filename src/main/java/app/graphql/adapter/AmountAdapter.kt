/*
 * Converts the JSON object for InitExtensionMutation.Duration to and from its Kotlin class.
 * fromJson reads fields by name in whatever order they arrive, stores each in a local slot, then
 * builds the object. toJson writes the same three names back in a fixed order. Neither method
 * opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.api.model.DurationUnit
import app.graphql.InitExtensionMutation
import app.graphql.adapter2.ContractIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AmountAdapter : Adapter<InitExtensionMutation.Duration> {
  /**
   * Each position here must match a when branch in fromJson: 0 is __typename, 1 is amount, 2 is
   * units. Reordering this list without renumbering the branches would store values in the wrong
   * fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "units")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitExtensionMutation.Duration {
    var typename: String? = null
    var amount: Int? = null
    var units: DurationUnit? = null
    // The loop runs until selectName reports no further listed name, and that result falls through
    // to the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The amount is read as an Int through IntAdapter. No unit conversion is applied here.
        1 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
        // units is decoded by ContractIdAdapter into a DurationUnit, and toJson writes it back
        // through the same adapter.
        2 -> units = ContractIdAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // The !! calls make all three fields required. If any one is absent, construction fails with a
    // NullPointerException instead of producing a partial Duration.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("units")
    ContractIdAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value.units)
  }
}
