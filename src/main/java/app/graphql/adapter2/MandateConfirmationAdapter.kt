/*
 * Writes a ConfirmBankAccountMandateInput into an open JSON object. mandateConfirmationToken is
 * required and always written. document and businessInteractionId are each written only when
 * Optional.Present. Reading is rejected with IllegalStateException.
 */
package app.graphql.adapter2

import app.api.model.ConfirmBankAccountMandateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object MandateConfirmationAdapter : Adapter<ConfirmBankAccountMandateInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmBankAccountMandateInput) {
        writer.name("mandateConfirmationToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.mandateConfirmationToken)
        // NullableStringAdapter.present() unwraps the Optional and accepts a null payload. For
        // example, document = Optional.Present(null) gives "document": null, whereas
        // Optional.Absent leaves the key out entirely.
        if (value.document is Optional.Present) {
            writer.name("document")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.document)
        }
        if (value.businessInteractionId is Optional.Present) {
            writer.name("businessInteractionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessInteractionId)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBankAccountMandateInput {
        throw IllegalStateException("Input type used in output position")
    }
}
