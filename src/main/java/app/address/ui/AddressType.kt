/*
 * With these two entries the intent carries ordinal 0 for billing and 1 for residential.
 */
package app.address.ui

/**
 * Which address ChangeAddressActivity edits; the intent carries its ordinal, so the order of the
 * entries is part of the intent format.
 */
enum class AddressType {
    BILLING_ADDRESS,
    RESIDENTIAL_ADDRESS
}
