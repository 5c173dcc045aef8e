/*
 * Reads the Int "status" from a GraphQL error's extensions, else -1.
 */
@file:JvmName("CucinaErrorConverterKt")

package de.elnonix.android.apiclient.cucina

import com.apollographql.apollo3.api.Error

fun Error.statusCode(): Int {
    return extensions?.get("status") as? Int ?: -1
}
