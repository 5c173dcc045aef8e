/*
 * Pulls characteristic values by name out of customer products from two query result types. Each
 * product type has its own filterCharacteristics, and the msisdns, imeis, networks and sims
 * helpers pass a fixed name to the matching one.
 */
package de.elnonix.android.apiclient.api.model

import app.graphql.CustomerQuery
import app.graphql.GetBillingAccountPaymentMethodsQuery

/**
 * A null characteristics list gives an empty list, and null values are dropped while repeats keep
 * their order. For example, [MSISDN "1", MSISDN null, IMEI "9"] with "MSISDN" gives ["1"].
 */
fun CustomerQuery.CustomerProduct1.filterCharacteristics(name: String) =
    this.characteristics?.filter { it.name == name }?.mapNotNull { it.value } ?: emptyList()

fun CustomerQuery.CustomerProduct1.msisdns() = this.filterCharacteristics("MSISDN")

fun CustomerQuery.CustomerProduct.filterCharacteristics(name: String) =
    this.characteristics?.filter { it.name == name }?.mapNotNull { it.value } ?: emptyList()

fun CustomerQuery.CustomerProduct.msisdns() = this.filterCharacteristics("MSISDN")

fun GetBillingAccountPaymentMethodsQuery.CustomerProduct.filterCharacteristics(name: String) =
    this.characteristics?.filter { it.name == name }?.mapNotNull { it.value } ?: emptyList()

fun GetBillingAccountPaymentMethodsQuery.CustomerProduct.msisdns() = this.filterCharacteristics("MSISDN")

fun CustomerQuery.CustomerProduct.imeis() = this.filterCharacteristics("IMEI")

fun CustomerQuery.CustomerProduct.networks() = this.filterCharacteristics("NETWORK")

fun CustomerQuery.CustomerProduct.sims() = this.filterCharacteristics("SIM")
