package app.graphql.adapter

import app.api.model.RoleType
import app.graphql.ContactEmailStateQuery
import app.graphql.adapter2.ProductRefAdapter

/**
 * Contact role where typename, roleType and validFor are all required.
 */
object RoleAdapter2 : h1.b_2<ContactEmailStateQuery.ContactRole> {
  private val RESPONSE_NAMES = listOf("__typename", "roleType", "validFor")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): ContactEmailStateQuery.ContactRole {
    var typename: String? = null
    var roleType: RoleType? = null
    var validFor: ContactEmailStateQuery.ValidFor? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        // roleType is read by ProductRefAdapter directly, without a nullable wrapper, so a null
        // value is not accepted here.
        1 -> roleType = ProductRefAdapter.b(reader, customScalarAdapters)
        2 -> validFor = h1.d_2.d(DateRangeAdapter9, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the three fields missing throws on the !! below.
    return ContactEmailStateQuery.ContactRole(
        typename = typename!!,
        roleType = roleType!!,
        validFor = validFor!!
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: ContactEmailStateQuery.ContactRole) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("roleType")
    ProductRefAdapter.a(writer, customScalarAdapters, value.roleType)
    writer.d1("validFor")
    h1.d_2.d(DateRangeAdapter9, false).a(writer, customScalarAdapters, value.validFor)
  }
}
