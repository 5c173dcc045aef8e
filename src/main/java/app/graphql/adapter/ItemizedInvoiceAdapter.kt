package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery

/**
 * Invoice wrapper whose itemized invoice may be null.
 */
object ItemizedInvoiceAdapter : h1.b_2<ItemizedInvoiceQuery.Invoice> {
  private val RESPONSE_NAMES = listOf("__typename", "itemizedInvoice")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): ItemizedInvoiceQuery.Invoice {
    var typename: String? = null
    var itemizedInvoice: ItemizedInvoiceQuery.ItemizedInvoice? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        // A null itemizedInvoice is kept as null rather than failing.
        1 -> itemizedInvoice = h1.d_2.b(h1.d_2.d(InvoiceProductGroupAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is required; an absent itemizedInvoice stays null.
    return ItemizedInvoiceQuery.Invoice(
        typename = typename!!,
        itemizedInvoice = itemizedInvoice
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: ItemizedInvoiceQuery.Invoice) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("itemizedInvoice")
    h1.d_2.b(h1.d_2.d(InvoiceProductGroupAdapter, false)).a(writer, customScalarAdapters, value.itemizedInvoice)
  }
}
