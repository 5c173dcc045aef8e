/*
 * Defines a typed Apollo query that fetches one page of sales partners in a city, optionally
 * filtered by partner type. The constructor properties are the query variables, and
 * serializeVariables writes them out. The adapter parses the response into Data, then
 * SalesPartner, SalesPartners and finally PageInfo plus a list of Node entries. The nested data
 * classes mirror the selection set in document(), so each one carries __typename because the text
 * asks for it at every level.
 */
package app.graphql

import app.graphql.adapter.CityFilterInputAdapter
import app.graphql.adapter.SalesPartnerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.model.DayOfWeekEnum
import app.api.model.FeatureTypeEnum
import app.api.model.QueryType
import app.api.model.SalesPartnerType

data class SalesPartnersByCityQuery(
  val city: String,
  val type: Optional<List<SalesPartnerType>?>,
  val offset: Int,
  val limit: Int,
) : Query<SalesPartnersByCityQuery.Data> {
  data class Data(
    val salesPartner: SalesPartner,
  ) : Query.Data

  data class SalesPartner(
    val __typename: String,
    val salesPartners: SalesPartners?,
  )

  data class SalesPartners(
    val __typename: String,
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  /**
   * hasNextPage is the only paging field that is not nullable; totalCount, offset and limit may be
   * null.
   */
  data class PageInfo(
    val __typename: String,
    val totalCount: Int?,
    val hasNextPage: Boolean,
    val offset: Int?,
    val limit: Int?,
  )

  data class Node(
    val __typename: String,
    val id: String,
    val name: String,
    val type: Type,
    val contact: Contact,
    val openingHours: List<OpeningHour>,
    val features: List<Feature>,
    val address: Address,
  )

  data class Type(
    val __typename: String,
    val name: SalesPartnerType,
    val description: String,
  )

  data class Contact(
    val __typename: String,
    val phone: String?,
    val homepage: String?,
    val fax: String?,
    val email: String?,
  )

  /**
   * Holds one entry per day with a list of spans, so a single day can have several from/until
   * ranges.
   */
  data class OpeningHour(
    val __typename: String,
    val dayOfWeek: DayOfWeekEnum,
    val details: List<Detail>,
  )

  /**
   * from and until stay unparsed strings.
   */
  data class Detail(
    val __typename: String,
    val from: String,
    val until: String,
    val notes: String?,
  )

  data class Feature(
    val __typename: String,
    val type: FeatureTypeEnum,
    val name: String,
    val description: String?,
  )

  /**
   * latitude and longitude arrive as strings and need parsing before any numeric use.
   */
  data class Address(
    val __typename: String,
    val street: String,
    val streetNumber: String,
    val postalCode: String,
    val city: String,
    val latitude: String,
    val longitude: String,
  )

  companion object Document {
    /**
     * Every field here must have a matching property in the data classes above; the four variables
     * are packed into a single input object.
     */
    fun document(): String = "query SalesPartnersByCity(\$city: String!, \$type: [SalesPartnerType!], \$offset: Int!, \$limit: Int!) { salesPartner { __typename salesPartners(input: { limit: \$limit offset: \$offset city: \$city type: \$type } ) { __typename pageInfo { __typename totalCount hasNextPage offset limit } nodes { __typename id name type { __typename name description } contact { __typename phone homepage fax email } openingHours { __typename dayOfWeek details { __typename from until notes } } features { __typename type name description } address { __typename street streetNumber postalCode city latitude longitude } } } } }"
  }

  override fun name(): String = "SalesPartnersByCity"

  override fun document(): String = Document.document()

  override fun id(): String = "ab4ed261e91f86a4c75a92323c64e9662bcba05c3264cf6e3e5d066f16eeccb8"

  /**
   * Passes this query itself, so CityFilterInputAdapter reads city, type, offset and limit from
   * it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CityFilterInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps SalesPartnerAdapter so that it reads the response object into Data.
   */
  override fun adapter(): Adapter<Data> =
      SalesPartnerAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(app.graphql2.SalesPartnerSearchFields.INSTANCE.getFields()).build()
}
