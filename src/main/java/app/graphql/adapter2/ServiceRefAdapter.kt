/*
 * Encodes FeatureTypeEnum as the bare string in rawValue and decodes a string token through
 * safeValueOf, which is left to deal with strings the enum does not list.
 */
package app.graphql.adapter2

import app.api.model.FeatureTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ServiceRefAdapter : Adapter<FeatureTypeEnum> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureTypeEnum) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureTypeEnum {
        // Expects a string token; a null throws at !!.
        return FeatureTypeEnum.safeValueOf(reader.nextString()!!)
    }
}
