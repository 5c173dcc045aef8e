package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils
import java.util.Date

/**
 * Maps the summary validFor period of a billing account's payment methods, with optional start and
 * end dates.
 */
object PeriodAdapter3 : ResponseAdapter<GetBillingAccountPaymentMethodsQuery.SummaryValidFor> {
  /**
   * The when branches below depend on these positions; adding a field means appending it and a
   * matching branch.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "__typename",
   "startDate",
   "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBillingAccountPaymentMethodsQuery.SummaryValidFor {
    var __typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Needs a Date adapter registered under the DATE custom type; without it the lookup fails
        // before any value is read.
        1 -> startDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).fromJson(reader, customScalarAdapters)
        2 -> endDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename must be present; either date may be absent or null, and no start-before-end
    // check happens.
    return GetBillingAccountPaymentMethodsQuery.SummaryValidFor(
      __typename = __typename!!,
      startDate = startDate,
      endDate = endDate
    )
  }

  /**
   * Writes fields in a fixed order and emits JSON null for a missing date instead of omitting it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBillingAccountPaymentMethodsQuery.SummaryValidFor
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("startDate")
    Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).toJson(writer, customScalarAdapters, value.endDate)
  }
}
