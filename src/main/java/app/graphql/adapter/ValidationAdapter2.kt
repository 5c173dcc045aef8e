package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery

public object ValidationAdapter2 : h1.b_2<ValidatePostalAddressQuery.ValidatePostalAddressData> {

    private val RESPONSE_NAMES: List<String> = listOf("validation")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): ValidatePostalAddressQuery.ValidatePostalAddressData {
        var validation: ValidatePostalAddressQuery.ValidatePostalAddressValidation? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // validation is read with a non-nullable object adapter.
                0 -> validation = h1.d_2.d(ValidationAdapter3, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when validation is absent.
        return ValidatePostalAddressQuery.ValidatePostalAddressData(
                validation = validation!!
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: ValidatePostalAddressQuery.ValidatePostalAddressData) {
        writer.d1("validation")
        h1.d_2.d(ValidationAdapter3, false).a(writer, customScalarAdapters, value.validation)
    }
}
