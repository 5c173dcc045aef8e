package app.graphql.adapter

import app.graphql.DeactivateUserAccountMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Adapter for the deactivate result. Only __typename is mandatory, and ok may be absent or null.
 */
object OkResultAdapter7 : Adapter<DeactivateUserAccountMutation.DeactivateUserAccountDeactivate> {
    /**
     * Positions here are the branch numbers in fromJson, so the order must match.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "ok"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserAccountMutation.DeactivateUserAccountDeactivate) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateUserAccountMutation.DeactivateUserAccountDeactivate {
        var _typename: String? = null
        var ok: Boolean? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
                // Adapters.l is the adapter used for the nullable Boolean ok.
                1 -> ok = Adapters.l.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // _typename!! throws if __typename never appeared. A missing ok simply stays null.
        return DeactivateUserAccountMutation.DeactivateUserAccountDeactivate(typename = _typename!!, ok = ok)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserAccountMutation.DeactivateUserAccountDeactivate) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("ok")
        Adapters.l.toJson(writer, customScalarAdapters, value.ok)
    }
}
