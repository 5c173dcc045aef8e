/*
 * Writes a SetResidentialAddressInput into the body of a JSON object opened by its caller. All
 * three fields are optional and checked independently. An input whose fields are all
 * Optional.Absent therefore writes no keys and leaves an empty object. buildingAddress and
 * postalDetails are nested objects wrapped with obj() to get their own braces, and startDate uses
 * the Date adapter from customScalarAdapters. fromJson throws because this input is only sent.
 */
package app.graphql.adapter2

import app.api.model.DateScalar
import app.api.model.SetResidentialAddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object LocationInputAdapter : Adapter<SetResidentialAddressInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddressInput) {
        if (value.buildingAddress is Optional.Present) {
            writer.name("buildingAddress")
            // StreetAddressAdapter writes only a street key, so a present address comes out as
            // {"street": ...}, while a present null writes null instead.
            StreetAddressAdapter
                .obj()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.buildingAddress)
        }
        if (value.postalDetails is Optional.Present) {
            writer.name("postalDetails")
            AddressInputAdapter2
                .obj()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.postalDetails)
        }
        if (value.startDate is Optional.Present) {
            writer.name("startDate")
            // startDate uses whatever adapter is registered for DateScalar.type; if none is registered,
            // serialization fails.
            customScalarAdapters.responseAdapterFor<Any>(DateScalar.type).nullable().present()
                .toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResidentialAddressInput {
        throw IllegalStateException("Input type used in output position")
    }
}
