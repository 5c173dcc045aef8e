/*
 * Builds one GraphQL query for sales partners near a location and turns the response into a tree
 * of immutable model objects. The five constructor values are the query variables:
 * serializeVariables hands them to GeoFilterInputAdapter, and adapter() parses the response into
 * Data. Data holds SalesPartner, which holds an optional SalesPartners page with PageInfo and a
 * list of Node. Each Node nests Type, Contact, OpeningHour (with Detail windows), Feature and
 * Address. Every class, the query included, defines field-by-field equals, hashCode and toString,
 * so equal variables or equal responses compare and hash alike.
 */
package app.graphql

import app.api.model.DayOfWeekEnum
import app.api.model.FeatureTypeEnum
import app.api.model.QueryType
import app.api.model.SalesPartnerType
import app.graphql.adapter.GeoFilterInputAdapter
import app.graphql.adapter.SalesPartnerAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Latitude, longitude and type are Apollo Optional values, so an omitted variable (Absent) stays
 * distinct from one sent as an explicit null; offset and limit are plain Int because Document
 * declares them Int!.
 */
class SalesPartnersByGeolocationQuery(
    val latitude: Optional<String?>,
    val longitude: Optional<String?>,
    val type: Optional<List<SalesPartnerType>?>,
    val offset: Int,
    val limit: Int
) : Query<SalesPartnersByGeolocationQuery.Data> {
    /**
     * All address fields, the coordinates included, are non-null strings that match the address
     * selection in Document.
     */
    class Address(
        val __typename: String,
        val street: String,
        val streetNumber: String,
        val postalCode: String,
        val city: String,
        val latitude: String,
        val longitude: String
    ) {
        /**
         * Each model class compares every field, including __typename, so it behaves like a value
         * type in caches and collections. The hashCode methods use the same fields with the 31
         * multiplier, and null fields count as 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (__typename != other.__typename) return false
            if (street != other.street) return false
            if (streetNumber != other.streetNumber) return false
            if (postalCode != other.postalCode) return false
            if (city != other.city) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + street.hashCode()
            result = result * 31 + streetNumber.hashCode()
            result = result * 31 + postalCode.hashCode()
            result = result * 31 + city.hashCode()
            result = result * 31 + latitude.hashCode()
            result = result * 31 + longitude.hashCode()
            return result
        }

        override fun toString(): String {
            return "Address(__typename=$__typename, street=$street, streetNumber=$streetNumber, " +
                "postalCode=$postalCode, city=$city, latitude=$latitude, longitude=$longitude)"
        }
    }

    /**
     * Each contact channel may be missing, so hashCode maps a null field to 0; a Contact with all
     * four null hashes to __typename.hashCode() * 923521, which is 31 to the fourth power.
     */
    class Contact(
        val __typename: String,
        val phone: String?,
        val homepage: String?,
        val fax: String?,
        val email: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Contact) return false
            if (__typename != other.__typename) return false
            if (phone != other.phone) return false
            if (homepage != other.homepage) return false
            if (fax != other.fax) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (phone?.hashCode() ?: 0)
            result = result * 31 + (homepage?.hashCode() ?: 0)
            result = result * 31 + (fax?.hashCode() ?: 0)
            result = result * 31 + (email?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Contact(__typename=$__typename, phone=$phone, homepage=$homepage, " +
            "fax=$fax, email=$email)"
    }

    /**
     * Data is the root of the response and, unlike the nested classes, carries no __typename, so
     * its equality and hash rest only on salesPartner.
     */
    class Data(
        val salesPartner: SalesPartner
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (salesPartner != other.salesPartner) return false
            return true
        }

        /**
         * With a single field the hash is just salesPartner.hashCode(), so a Data and its
         * SalesPartner hash alike yet are never equal.
         */
        override fun hashCode(): Int {
            var result = salesPartner.hashCode()
            return result
        }

        override fun toString(): String = "Data(salesPartner=$salesPartner)"
    }

    /**
     * Detail is one time window inside an OpeningHour; from and until are kept as the strings the
     * server sends, and only notes may be absent.
     */
    class Detail(
        val __typename: String,
        val from: String,
        val until: String,
        val notes: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detail) return false
            if (__typename != other.__typename) return false
            if (from != other.from) return false
            if (until != other.until) return false
            if (notes != other.notes) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + from.hashCode()
            result = result * 31 + until.hashCode()
            result = result * 31 + (notes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Detail(__typename=$__typename, from=$from, until=$until, notes=$notes)"
    }

    /**
     * The type is the FeatureTypeEnum value parsed from the response, while name is required and
     * description may be null.
     */
    class Feature(
        val __typename: String,
        val type: FeatureTypeEnum,
        val name: String,
        val description: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feature) return false
            if (__typename != other.__typename) return false
            if (type != other.type) return false
            if (name != other.name) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + (description?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Feature(__typename=$__typename, type=$type, name=$name, " +
            "description=$description)"
    }

    /**
     * Node is one sales partner in the page; its equality compares the nested objects and lists
     * through their own equals.
     */
    class Node(
        val __typename: String,
        val id: String,
        val name: String,
        val type: Type,
        val contact: Contact,
        val openingHours: List<OpeningHour>,
        val features: List<Feature>,
        val address: Address
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (type != other.type) return false
            if (contact != other.contact) return false
            // List equality is order-sensitive, so two nodes with the same opening hours in a
            // different order are not equal.
            if (openingHours != other.openingHours) return false
            if (features != other.features) return false
            if (address != other.address) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + id.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + contact.hashCode()
            // A list's hashCode is built from its elements in order, which keeps this hash
            // consistent with the order-sensitive equals above.
            result = result * 31 + openingHours.hashCode()
            result = result * 31 + features.hashCode()
            result = result * 31 + address.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(__typename=$__typename, id=$id, name=$name, type=$type, contact=$contact, " +
                "openingHours=$openingHours, features=$features, address=$address)"
        }
    }

    /**
     * One day of the week can hold several Detail windows, so details is a list, possibly empty.
     */
    class OpeningHour(
        val __typename: String,
        val dayOfWeek: DayOfWeekEnum,
        val details: List<Detail>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpeningHour) return false
            if (__typename != other.__typename) return false
            if (dayOfWeek != other.dayOfWeek) return false
            if (details != other.details) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + dayOfWeek.hashCode()
            result = result * 31 + details.hashCode()
            return result
        }

        override fun toString(): String = "OpeningHour(__typename=$__typename, dayOfWeek=$dayOfWeek, details=$details)"
    }

    /**
     * totalCount, offset and limit may come back null even though the query's offset and limit
     * variables are required, so callers cannot assume the page echoes them; only hasNextPage is
     * always present.
     */
    class PageInfo(
        val __typename: String,
        val totalCount: Int?,
        val hasNextPage: Boolean,
        val offset: Int?,
        val limit: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false
            if (__typename != other.__typename) return false
            if (totalCount != other.totalCount) return false
            if (hasNextPage != other.hasNextPage) return false
            if (offset != other.offset) return false
            if (limit != other.limit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Example: with totalCount null, hasNextPage true, offset 0 and limit null, this hash
            // is t*923521 + 0*29791 + 1*961 + 0*31 + 0, where t is the __typename hash; Int
            // overflow wraps silently.
            result = result * 31 + (totalCount?.hashCode() ?: 0)
            // the flag counts as 1 or 0, not as Boolean.hashCode()
            result = result * 31 + (if (hasNextPage) 1 else 0)
            result = result * 31 + (offset?.hashCode() ?: 0)
            result = result * 31 + (limit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PageInfo(__typename=$__typename, totalCount=$totalCount, " +
            "hasNextPage=$hasNextPage, offset=$offset, limit=$limit)"
    }

    /**
     * The salesPartners field is nullable, so a response can carry a SalesPartner with no page at
     * all; in that case it adds 0 to the hash.
     */
    class SalesPartner(
        val __typename: String,
        val salesPartners: SalesPartners?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SalesPartner) return false
            if (__typename != other.__typename) return false
            if (salesPartners != other.salesPartners) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (salesPartners?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "SalesPartner(__typename=$__typename, salesPartners=$salesPartners)"
    }

    /**
     * One page of results: pageInfo describes paging, and nodes holds the partners in server
     * order.
     */
    class SalesPartners(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SalesPartners) return false
            if (__typename != other.__typename) return false
            if (pageInfo != other.pageInfo) return false
            if (nodes != other.nodes) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + pageInfo.hashCode()
            result = result * 31 + nodes.hashCode()
            return result
        }

        override fun toString(): String = "SalesPartners(__typename=$__typename, pageInfo=$pageInfo, nodes=$nodes)"
    }

    /**
     * Here name is the SalesPartnerType enum, the same type as the query's type filter variable,
     * and description is its required text.
     */
    class Type(
        val __typename: String,
        val name: SalesPartnerType,
        val description: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Type) return false
            if (__typename != other.__typename) return false
            if (name != other.name) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + description.hashCode()
            return result
        }

        override fun toString(): String = "Type(__typename=$__typename, name=$name, description=$description)"
    }

    /**
     * The whole query is passed, so GeoFilterInputAdapter reads its five properties and writes
     * them as the request's variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GeoFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * SalesPartnerAdapter2 reads the response into Data, and obj() wraps it so it parses a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = SalesPartnerAdapter2.obj()

    /**
     * The root field lists the selections under the query type; Apollo's normalized cache uses
     * this to store and read the response, so it must match the fields in Document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(app.graphql2.SalesPartnerGeoFields.INSTANCE.getFields())
        .build()

    /**
     * document() returns the full query text that is sent with the variables.
     */
    override fun document(): String = Document

    /**
     * Query equality uses only the five variables, because name, id and Document are the same for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesPartnersByGeolocationQuery) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (type != other.type) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        // Optional values hash by their state, so Absent and a present null can hash differently,
        // which matches how equals tells them apart.
        var result = latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + offset.hashCode()
        result = result * 31 + limit.hashCode()
        return result
    }

    /**
     * Apollo's operation id for this query, used when the server is asked for a query by id rather
     * than by text; it has to stay paired with Document.
     */
    override fun id(): String = "66243a039887d0f3840e9b8a1c427c8494c0cc7c979a127c064e189e80b7c291"

    /**
     * The operation name must match the name declared after "query" in Document.
     */
    override fun name(): String = "SalesPartnersByGeolocation"

    override fun toString(): String = "SalesPartnersByGeolocationQuery(latitude=$latitude, longitude=$longitude, " +
        "type=$type, offset=$offset, limit=$limit)"

    companion object {
        /**
         * Each literal dollar sign is written as ${'$'} because a bare $ starts a Kotlin string
         * template. Latitude, longitude and type are nullable variables, while offset and limit
         * are required. All five are passed together in one input object to salesPartners, and
         * every selection asks for __typename so the __typename fields of the model classes can be
         * filled.
         */
        val Document: String = "query SalesPartnersByGeolocation(${'$'}latitude: String, ${'$'}longitude: String, " +
        "${'$'}type: [SalesPartnerType!], ${'$'}offset: Int!, ${'$'}limit: Int!) { salesPartner { __typename " +
        "salesPartners(input: { limit: ${'$'}limit offset: ${'$'}offset latitude: ${'$'}latitude longitude: " +
        "${'$'}longitude type: ${'$'}type } ) { __typename pageInfo { __typename totalCount hasNextPage offset " +
        "limit } nodes { __typename id name type { __typename name description } contact { __typename phone " +
        "homepage fax email } openingHours { __typename dayOfWeek details { __typename from until notes } } " +
        "features { __typename type name description } address { __typename street streetNumber postalCode city " +
        "latitude longitude } } } } }"
    }
}
