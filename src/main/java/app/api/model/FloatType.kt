package app.api.model

import h1.x_2

abstract class FloatType() {
    companion object {
        /**
         * Pairs the schema name "Float" with the Kotlin type kotlin.Float.
         */
        val schema: x_2 = x_2("Float", "kotlin.Float")
    }

}
