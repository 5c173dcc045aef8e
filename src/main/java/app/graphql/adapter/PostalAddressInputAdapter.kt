package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.adapter2.StatusAdapter

/**
 * Write-only: these query arguments are only ever serialized, so reading throws.
 */
object PostalAddressInputAdapter : h1.b_2<SalesPartnersByPostalCodeQuery> {
  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SalesPartnersByPostalCodeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SalesPartnersByPostalCodeQuery) {
    writer.d1("postalCode")
    h1.d_2.a.a(writer, customScalarAdapters, value.postalCode)
    // The optional "type" argument is only written when it was given
    if (value.type is h1.o0_2.c_2) {
      writer.d1("type")
      h1.d_2.e(h1.d_2.b(h1.d_2.a(StatusAdapter))).d(writer, customScalarAdapters, value.type)
    }
    // Offset and limit are always written, even when "type" is skipped.
    writer.d1("offset")
    h1.d_2.b.a(writer, customScalarAdapters, value.offset)
    writer.d1("limit")
    h1.d_2.b.a(writer, customScalarAdapters, value.limit)
  }
}
