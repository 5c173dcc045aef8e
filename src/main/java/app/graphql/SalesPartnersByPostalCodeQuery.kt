/*
 * Defines a GraphQL query that fetches one page of sales partners for a postal code, optionally
 * filtered by partner type and paged by offset and limit. The companion object holds the query
 * text, operation id and name that the Query methods return. Variables go out through an external
 * input adapter, and the response is read by a wrapper adapter into the nested data classes below,
 * which mirror the query's selection set.
 */
package app.graphql

import app.api.model.DayOfWeekEnum
import app.api.model.FeatureTypeEnum
import app.api.model.QueryType
import app.api.model.SalesPartnerType
import app.graphql.adapter.PostalAddressInputAdapter
import app.graphql.adapter.SalesPartnerWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The four properties feed $postalCode, $type, $offset and $limit in document(); with Apollo's
 * Optional, Absent leaves type out of the variables while Present(null) sends an explicit null.
 */
data class SalesPartnersByPostalCodeQuery(
    val postalCode: String,
    val type: Optional<List<SalesPartnerType>?>,
    val offset: Int,
    val limit: Int
) : Query<SalesPartnersByPostalCodeQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = Companion.document()

    /**
     * The root field is named "data" on QueryType, and its selections come from
     * SalesPartnerPostalFields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(app.graphql2.SalesPartnerPostalFields.INSTANCE.getFields())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes the whole query to the adapter, which reads the variable values from its
        // properties.
        PostalAddressInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the adapter so the response is read as a JSON object.
        return SalesPartnerWrapperAdapter.obj()
    }

    /**
     * Root of the parsed response, matching the top-level salesPartner field in the query text.
     */
    data class Data(val salesPartner: SalesPartner) : Query.Data

    data class SalesPartner(
        val __typename: String,
        val salesPartners: SalesPartners?
    )

    data class SalesPartners(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node>
    )

    /**
     * hasNextPage is always present, while the count and the echoed paging values may be null.
     */
    data class PageInfo(
        val __typename: String,
        val totalCount: Int?,
        val hasNextPage: Boolean,
        val offset: Int?,
        val limit: Int?
    )

    data class Node(
        val __typename: String,
        val id: String,
        val name: String,
        val type: Type,
        val contact: Contact,
        val openingHours: List<OpeningHour>,
    val features: List<Feature>,
        val address: Address
    )

    data class Type(
        val __typename: String,
        val name: SalesPartnerType,
        val description: String
    )

    data class Contact(
        val __typename: String,
        val phone: String?,
        val homepage: String?,
        val fax: String?,
        val email: String?
    )

    data class OpeningHour(
        val __typename: String,
        val dayOfWeek : DayOfWeekEnum,
        val details: List<Detail>
    )

    /**
     * from and until stay plain strings and are not parsed as times here.
     */
    data class Detail(
        val __typename: String,
        val from: String,
        val until: String,
        val notes: String?
    )

    data class Feature(
        val __typename: String,
        val type: FeatureTypeEnum,
        val name: String,
        val description: String?
    )

    data class Address(
        val __typename: String,
        val street: String,
        val streetNumber: String,
        val postalCode: String,
        val city: String,
        val latitude: String,
        val longitude: String
    )

    companion object {
        const val OPERATION_ID: String =
            "6af04e9440ebef0729f54da8c1f61179f46ef7ba0cbeaf3e7152a0e9cf1ae81a"
        val OPERATION_NAME: String = "SalesPartnersByPostalCode"

        fun document(): String {
            // The \$ escapes stop Kotlin string interpolation, so the GraphQL variable names reach
            // the server unchanged.
            return "query SalesPartnersByPostalCode(\$postalCode: String!, \$type: [SalesPartnerType!], \$offset: Int!, \$limit: Int!) { salesPartner { __typename salesPartners(input: { limit: \$limit offset: \$offset postalCode: \$postalCode type: \$type } ) { __typename pageInfo { __typename totalCount hasNextPage offset limit } nodes { __typename id name type { __typename name description } contact { __typename phone homepage fax email } openingHours { __typename dayOfWeek details { __typename from until notes } } features { __typename type name description } address { __typename street streetNumber postalCode city latitude longitude } } } } }"
        }
    }
}
