package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery
import java.util.Date

/**
 * Date range whose start and end are both optional.
 */
object DateRangeAdapter7 : h1.b_2<CustomerQuery.ValidFor> {
  private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): CustomerQuery.ValidFor {
    var typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        // Dates go through the custom scalar adapter registered for DateScalarHolder, so parsing
        // depends on what the caller registered.
        1 -> startDate = h1.d_2.b(customScalarAdapters.g<Date>(CustomType.DateScalarHolder.type)).b(reader, customScalarAdapters)
        2 -> endDate = h1.d_2.b(customScalarAdapters.g<Date>(CustomType.DateScalarHolder.type)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either date may be null, allowing an open-ended range.
    return CustomerQuery.ValidFor(
        typename = typename!!,
        startDate = startDate,
        endDate = endDate
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: CustomerQuery.ValidFor) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("startDate")
    // Writing uses the same registered scalar adapter, so reads and writes follow the same date
    // format.
    h1.d_2.b(customScalarAdapters.g<Date>(CustomType.DateScalarHolder.type)).a(writer, customScalarAdapters, value.startDate)
    writer.d1("endDate")
    h1.d_2.b(customScalarAdapters.g<Date>(CustomType.DateScalarHolder.type)).a(writer, customScalarAdapters, value.endDate)
  }
}
