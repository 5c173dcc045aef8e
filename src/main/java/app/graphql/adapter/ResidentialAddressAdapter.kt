/*
 * Converts the Me object of the residential-address query: a typename plus an optional
 * residentialAddress that PostalAddressAdapter reads and writes. The nested adapter is wrapped
 * first in obj(), which handles the address object's braces, and then in nullable(), which lets
 * null through in both directions.
 */
package app.graphql.adapter

import app.graphql.GetResidentialAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ResidentialAddressAdapter : Adapter<GetResidentialAddressQuery.Me> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "residentialAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResidentialAddressQuery.Me {
        var _typename: String? = null
        var residentialAddress: GetResidentialAddressQuery.ResidentialAddress? = null

        // Each pass consumes one matching key, and the loop exits as soon as selectName returns
        // something other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> residentialAddress = PostalAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A user without an address yields residentialAddress null; only a missing __typename
        // makes the !! throw.
        return GetResidentialAddressQuery.Me(
                __typename = _typename!!,
                residentialAddress = residentialAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResidentialAddressQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("residentialAddress")
        PostalAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.residentialAddress)
    }
}
