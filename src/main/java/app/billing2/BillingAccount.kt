/*
 * A billing account model whose hand-written equality covers all six fields, with a matching hash
 * built by multiplying by 31 at each step.
 */
package app.billing2

class BillingAccount(
        val id: String,
        val email: String?,
        val paymentMethod: PaymentMethod?,
        val sepaMandate: SepaMandate?,
        val billingAddress: PostalInformation?,
        var hasAlternativeBillingAddress: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is BillingAccount)) return false
        if (id != other.id) return false
        if (email != other.email) return false
        // paymentMethod is compared by reference (!==), not with equals.
        if (paymentMethod !== other.paymentMethod) return false
        if (sepaMandate != other.sepaMandate) return false
        return if (billingAddress != other.billingAddress) false else hasAlternativeBillingAddress == other.hasAlternativeBillingAddress
    }

    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + if (email != null) email.hashCode() else 0
        result = 31 * result + if (paymentMethod != null) paymentMethod.hashCode() else 0
        result = 31 * result + (sepaMandate?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        // hasAlternativeBillingAddress is a var and feeds the hash, so setting it changes the
        // hashCode of an existing instance.
        result = 31 * result + if (hasAlternativeBillingAddress) 1 else 0
        return result
    }

    override fun toString(): String =
            "BillingAccount(id=$id, email=$email, paymentMethod=$paymentMethod, sepaMandate=$sepaMandate, billingAddress=$billingAddress, hasAlternativeBillingAddress=$hasAlternativeBillingAddress)"
}
