/*
 * Serialises the variables of the bank-account mandate confirmation mutation; the mutation object
 * is only ever written, never read.
 */
package app.graphql.adapter

import app.graphql.ConfirmBankAccountMandateMutation
import app.graphql.adapter2.MandateConfirmationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConfirmBankAccountInputAdapter : Adapter<ConfirmBankAccountMandateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBankAccountMandateMutation {
    // Variables only travel outward, so any attempt to parse them from a response fails
    // immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmBankAccountMandateMutation) {
    writer.name("confirmBankAccountInput")
    // The nested input object goes to MandateConfirmationAdapter from the adapter2 package, with
    // obj() writing its surrounding braces.
    MandateConfirmationAdapter.obj().toJson(writer, customScalarAdapters, value.confirmBankAccountInput)
  }
}
