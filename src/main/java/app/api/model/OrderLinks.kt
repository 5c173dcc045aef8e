package app.api.model

import h1.l0_2

abstract class OrderLinks() {
    companion object {
        /**
         * Carries only a named schema; the class has no members.
         */
        val schema: l0_2 = l0_2.a_2("OrderLinks").a()
    }

}
