package app.graphql.adapter

import app.api.model.FeatureTypeEnum
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.ServiceRefAdapter

public object FieldDefinitionAdapter : h1.b_2<SalesPartnersByGeolocationQuery.Feature> {

    /**
     * Indices 0..3 follow this list; name and description share string handling but differ in
     * nullability.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "name", "description")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SalesPartnersByGeolocationQuery.Feature {
        var _typename: String? = null
        var type: FeatureTypeEnum? = null
        var name: String? = null
        var description: String? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // The enum is decoded by ServiceRefAdapter, so unknown values depend on that
                // adapter.
                1 -> type = ServiceRefAdapter.b(reader, customScalarAdapters)
                2 -> name = h1.d_2.a.b(reader, customScalarAdapters)
                // description alone is nullable; name uses the non-null string adapter.
                3 -> description = h1.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, type and name are required; any absent one throws NullPointerException.
        return SalesPartnersByGeolocationQuery.Feature(
                typename = _typename!!,
                type = type!!,
                name = name!!,
                description = description
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SalesPartnersByGeolocationQuery.Feature) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("type")
        // Must use the same enum adapter as the read path so values round-trip.
        ServiceRefAdapter.a(writer, customScalarAdapters, value.type)
        writer.d1("name")
        h1.d_2.a.a(writer, customScalarAdapters, value.name)
        writer.d1("description")
        h1.d_2.i.a(writer, customScalarAdapters, value.description)
    }
}
