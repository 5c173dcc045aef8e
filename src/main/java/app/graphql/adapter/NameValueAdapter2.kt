package app.graphql.adapter

import app.graphql.CustomerQuery

/**
 * Characteristic with required name and typename; value and validFor may be null.
 */
object NameValueAdapter2 : h1.b_2<CustomerQuery.Characteristic> {
  private val RESPONSE_NAMES = listOf("__typename", "name", "value", "validFor")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): CustomerQuery.Characteristic {
    var typename: String? = null
    var name: String? = null
    var value: String? = null
    var validFor: CustomerQuery.ValidFor1? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        1 -> name = h1.d_2.a.b(reader, customScalarAdapters)
        // The i adapter reads a nullable string, so a JSON null becomes a null value, unlike name
        // on the line above.
        2 -> value = h1.d_2.i.b(reader, customScalarAdapters)
        3 -> validFor = h1.d_2.b(h1.d_2.d(DateRangeAdapter5, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields absent from the response stay null; only typename and name throw when missing.
    return CustomerQuery.Characteristic(
        typename = typename!!,
        name = name!!,
        value = value,
        validFor = validFor
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: CustomerQuery.Characteristic) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("name")
    h1.d_2.a.a(writer, customScalarAdapters, value.name)
    writer.d1("value")
    h1.d_2.i.a(writer, customScalarAdapters, value.value)
    writer.d1("validFor")
    h1.d_2.b(h1.d_2.d(DateRangeAdapter5, false)).a(writer, customScalarAdapters, value.validFor)
  }
}
