package app.api.model

import h1.x_2

abstract class BooleanType() {
    companion object {
        /**
         * Pairs the schema name "Boolean" with the Kotlin type kotlin.Boolean.
         */
        val schema: x_2 = x_2("Boolean", "kotlin.Boolean")
    }

}
