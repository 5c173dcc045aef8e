/*
 * Gives each salutation a German display label; UNKNOWN yields an empty label, so nothing is
 * printed for it.
 */
package app.billing2

enum class Salutation {
    COMPANY {
        override val label: String
            get() = "Firma"
    },
    MR {
        override val label: String
            get() = "Herr"
    },
    MS {
        override val label: String
            get() = "Frau"
    },
    UNKNOWN {
        override val label: String
            get() = ""
    };

    abstract val label: String
}
