/*
 * Reads and writes BookableProductOptionsMutation.CustomerProduct: a required __typename plus an
 * optional initOptionChangeCart object whose fields are handled by OptionGroupsAdapter2. fromJson
 * accepts keys in any order, and write emits __typename first, then initOptionChangeCart.
 */
package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InitOptionChangeCartAdapter : Adapter<BookableProductOptionsMutation.CustomerProduct> {
  private val fieldNames = listOf("__typename", "initOptionChangeCart")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookableProductOptionsMutation.CustomerProduct {
    var typename: String? = null
    var initOptionChangeCart: BookableProductOptionsMutation.InitOptionChangeCart? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // With nullable(), a JSON null or an absent key both leave initOptionChangeCart null, and
        // the two cases cannot be told apart afterwards.
        1 -> initOptionChangeCart = OptionGroupsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typename is required; a missing __typename throws NullPointerException through the !!.
    return BookableProductOptionsMutation.CustomerProduct(typename!!, initOptionChangeCart)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookableProductOptionsMutation.CustomerProduct) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookableProductOptionsMutation.CustomerProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("initOptionChangeCart")
    // A null initOptionChangeCart is written as "initOptionChangeCart": null, not omitted.
    OptionGroupsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.initOptionChangeCart)
  }
}
