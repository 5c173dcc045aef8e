/*
 * Declares four plain constants; they carry no raw strings, labels or resources of their own.
 */
package app.billing2

/**
 * State of an e-mail address as the backend reports it for its contact: confirmed, still waiting
 * for the confirmation link, or bounced; UNKNOWN when there is no such contact.
 */
enum class EmailAddressStatus {
    CONFIRMED,
    UNCONFIRMED,
    UNDELIVERABLE,
    UNKNOWN
}
