/*
 * Converts the runtime terms of a contract in the customer query. These mix a required __typename,
 * two optional strings and four optional dates. The dates are not handled by a fixed adapter: each
 * one is looked up in customScalarAdapters under CustomType.type, so both directions use whatever
 * Date conversion the caller registered for that scalar. fromJson gathers the seven values into
 * locals and builds RuntimeTerms, and toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

public object ContractRuntimeInfoAdapter : Adapter<CustomerQuery.RuntimeTerms> {
  /**
   * Positions 2, 3, 4 and 6 are the date fields and positions 1 and 5 are the strings. They must
   * line up with the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "runtimeInfo", "runtimeStartDate", "agreementStartDate", "runtimeEndDate", "noticePeriodInfo", "latestAnnouncementDate")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.RuntimeTerms {
    var typename: String? = null
    var runtimeInfo: String? = null
    var runtimeStartDate: Date? = null
    var agreementStartDate: Date? = null
    var runtimeEndDate: Date? = null
    var noticePeriodInfo: String? = null
    var latestAnnouncementDate: Date? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> runtimeInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps the registered Date adapter, so a JSON null leaves the date null and
        // only non-null values reach the registered conversion.
        2 -> runtimeStartDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> agreementStartDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        4 -> runtimeEndDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        5 -> noticePeriodInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> latestAnnouncementDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only typename is required. With {"__typename":"RuntimeTerms"} alone, the other six arguments
    // are all null; without __typename, !! throws NullPointerException.
    return CustomerQuery.RuntimeTerms(
      typename!!,
      runtimeInfo,
      runtimeStartDate,
      agreementStartDate,
      runtimeEndDate,
      noticePeriodInfo,
      latestAnnouncementDate
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.RuntimeTerms,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("runtimeInfo")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.runtimeInfo)
    writer.name("runtimeStartDate")
    // This uses the same registered adapter as fromJson, so a date that is read and written back
    // passes through that conversion both ways.
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.runtimeStartDate)
    writer.name("agreementStartDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.agreementStartDate)
    writer.name("runtimeEndDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.runtimeEndDate)
    writer.name("noticePeriodInfo")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.noticePeriodInfo)
    writer.name("latestAnnouncementDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.latestAnnouncementDate)
  }
}
