package app.api.model

import com.apollographql.apollo3.api.InterfaceType


abstract class OrderSummary() {
    companion object {
        /**
         * Built with InterfaceType, unlike the ObjectType schemas beside it.
         */
        val schema: InterfaceType = InterfaceType.Builder("OrderSummary").build()
    }

}
