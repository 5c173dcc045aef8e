package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object CustomerProductsAdapter2 : ResponseAdapter<CustomerQuery.BillingAccountWithProducts>
    {
  /**
   * The indexes 0, 1 and 2 in fromJson follow this list's order, so reordering it would put values
   * into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "customerProducts")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.BillingAccountWithProducts {
    var typename: String? = null
    var id: String? = null
    var customerProducts: List<CustomerQuery.CustomerProduct?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.STRING.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but each element is passed through notNull, so a null entry
        // inside the list fails to parse.
        2 -> customerProducts =
            Adapters.nullable(Adapters.list(Adapters.notNull(CharacteristicsAdapter))).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The typename and id are required. If either is missing from the response, the !! throws a
    // NullPointerException.
    return CustomerQuery.BillingAccountWithProducts(
      typename = typename!!,
      id = id!!,
      customerProducts = customerProducts
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.BillingAccountWithProducts,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.id)
    writer.name("customerProducts")
    Adapters.nullable(Adapters.list(Adapters.notNull(CharacteristicsAdapter))).toJson(writer,
        customScalarAdapters, value.customerProducts)
  }
}
