package app.graphql.adapter2

import app.api.model.Token
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Token is written as a bare string from its token property and rebuilt through safeValueOf.
 */
object TokenAdapter : Adapter<Token> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
        writer.value(value.token)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
        // The non-null assertion makes a null token in the response throw.
        return Token.safeValueOf(reader.nextString()!!)
    }
}
