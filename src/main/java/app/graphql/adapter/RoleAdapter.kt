/*
 * Maps a contact role from the billing email state query. A role has a type name, a validFor
 * period handled by PeriodAdapter, and a RoleType read by ProductRefAdapter. Every field is
 * required, and toJson writes them back in list order through the same adapters.
 */
package app.graphql.adapter

import app.api.model.RoleType
import app.graphql.BillingEmailStateQuery
import app.graphql.adapter2.ProductRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RoleAdapter : Adapter<BillingEmailStateQuery.ContactRole> {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "validFor",
        "roleType"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BillingEmailStateQuery.ContactRole {
    var __typename: String? = null
    var validFor: BillingEmailStateQuery.ValidFor? = null
    var roleType: RoleType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // validFor is a nested JSON object, so PeriodAdapter is wrapped with obj(). No nullable()
        // is applied, which matches the non-null validFor given to the constructor.
        1 -> validFor = PeriodAdapter.obj().fromJson(reader, customScalarAdapters)
        // roleType is a RoleType, and ProductRefAdapter handles its conversion in both directions.
        2 -> roleType = ProductRefAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when its key never appeared, so a role without validFor
    // or roleType cannot be built.
    return BillingEmailStateQuery.ContactRole(
        __typename = __typename!!,
        validFor = validFor!!,
        roleType = roleType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BillingEmailStateQuery.ContactRole,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("validFor")
    PeriodAdapter.obj().toJson(writer, customScalarAdapters, value.validFor)
    writer.name("roleType")
    ProductRefAdapter.toJson(writer, customScalarAdapters, value.roleType)
  }
}
