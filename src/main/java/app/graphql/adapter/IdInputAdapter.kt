package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation

/**
 * Write-only argument adapter; reading throws.
 */
object IdInputAdapter : h1.b_2<BookableProductOptionsMutation> {
  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): BookableProductOptionsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: BookableProductOptionsMutation) {
    // The argument key is "id" while the value comes from productId.
    writer.d1("id")
    h1.d_2.a.a(writer, customScalarAdapters, value.productId)
  }
}
