/*
 * Declares the Boolean custom scalar, mapped to kotlin.Boolean on the client.
 */
package app.api.model

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanType() {
    companion object {
        val schema: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }

}
