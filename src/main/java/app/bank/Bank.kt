/*
 * Carries the two names shown beside the IBAN input.
 */
package app.bank

/**
 * What the IBAN form shows beside the input: the account holder's name and the name of the bank
 * found for the entered IBAN (null until the lookup has run). The holder's name is shown only
 * when it is known.
 */
class Bank(val accountName: String?, val bankName: String?) {

    /**
     * False for a null, empty or blank name.
     */
    val isAccountNameVisible: Boolean
        get() = !accountName.isNullOrBlank()
}
