package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.InitExtensionMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter
import java.util.Date

/**
 * Adapter for extension runtime information. Both dates are optional, read through the registered
 * date scalar.
 */
object StartDatesAdapter : Adapter<InitExtensionMutation.RuntimeInformation> {
    /**
     * The position of each entry selects its branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "startDate",
            "runtimeStartDate"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.RuntimeInformation) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.RuntimeInformation {
        var typename: String? = null
        var startDate: Date? = null
        var runtimeStartDate: Date? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                // customScalarAdapters.g(CustomType.type) looks up the registered date adapter,
                // and Adapters.b allows a null value. write uses the identical chain.
                1 -> startDate = Adapters.b(customScalarAdapters.g(CustomType.type)).fromJson(reader, customScalarAdapters)
                2 -> runtimeStartDate = Adapters.b(customScalarAdapters.g(CustomType.type)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only typename is asserted non-null. A missing startDate or runtimeStartDate stays null.
        return InitExtensionMutation.RuntimeInformation(
                typename = typename!!,
                startDate = startDate,
                runtimeStartDate = runtimeStartDate
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.RuntimeInformation) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("startDate")
        Adapters.b(customScalarAdapters.g(CustomType.type)).toJson(writer, customScalarAdapters, value.startDate)
        writer.d1("runtimeStartDate")
        Adapters.b(customScalarAdapters.g(CustomType.type)).toJson(writer, customScalarAdapters, value.runtimeStartDate)
    }
}
