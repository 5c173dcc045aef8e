/*
 * Declares the Float custom scalar, mapped to kotlin.Float on the client.
 */
package app.api.model

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatType() {
    companion object {
        val schema: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }

}
