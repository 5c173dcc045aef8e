/*
 * Holds only the schema descriptor for the GraphQL object type SetResidentialAddressResult.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class SetResidentialAddressResult() {
    companion object {
        val schema: ObjectType = ObjectType.Builder("SetResidentialAddressResult").build()
    }

}
