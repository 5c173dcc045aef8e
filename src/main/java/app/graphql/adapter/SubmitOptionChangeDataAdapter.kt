package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation

/**
 * Customer product whose "submitOptionChange" result is nullable.
 */
object SubmitOptionChangeDataAdapter : h1.b_2<SubmitProductOptionsChangeMutation.CustomerProduct> {
  private val RESPONSE_NAMES = listOf("__typename", "submitOptionChange")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SubmitProductOptionsChangeMutation.CustomerProduct {
    var typename: String? = null
    var submitOptionChange: SubmitProductOptionsChangeMutation.SubmitOptionChange? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        // The outer b wrapper lets a null result pass through as null.
        1 -> submitOptionChange = h1.d_2.b(h1.d_2.d(OkResultAdapter6, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is required; a missing submitOptionChange stays null.
    return SubmitProductOptionsChangeMutation.CustomerProduct(
        typename = typename!!,
        submitOptionChange = submitOptionChange
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SubmitProductOptionsChangeMutation.CustomerProduct) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("submitOptionChange")
    h1.d_2.b(h1.d_2.d(OkResultAdapter6, false)).a(writer, customScalarAdapters, value.submitOptionChange)
  }
}
