/*
 * Converts BankAccountMandateStatus to and from its raw string value: toJson writes rawValue, and
 * fromJson rebuilds the value through safeValueOf.
 */
package app.graphql.adapter2

import app.api.model.BankAccountMandateStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeAdapter : Adapter<BankAccountMandateStatus>{
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankAccountMandateStatus) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountMandateStatus {
        // A JSON null in this position throws at the !! before safeValueOf runs.
        return BankAccountMandateStatus.safeValueOf(reader.nextString()!!)
    }
}
