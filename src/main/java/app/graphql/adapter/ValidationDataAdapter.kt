/*
 * Reads and writes the top-level data of the credit-institution query: one required validation
 * object whose fields ValidateIbanPayloadAdapter handles.
 */
package app.graphql.adapter

import app.graphql.GetCreditInstitutionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ValidationDataAdapter : Adapter<GetCreditInstitutionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditInstitutionQuery.Data {
      var _validation: GetCreditInstitutionQuery.Validation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ValidateIbanPayloadAdapter so it reads inside the validation object; there
          // is no nullable(), so this field is required.
          0 -> _validation = ValidateIbanPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a validation key leaves _validation null, and the !! throws.
      return GetCreditInstitutionQuery.Data(
        validation = _validation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditInstitutionQuery.Data) {
        writer.name("validation")
        ValidateIbanPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.validation)
    }

    private val RESPONSE_NAMES: List<String> = listOf("validation")
}
