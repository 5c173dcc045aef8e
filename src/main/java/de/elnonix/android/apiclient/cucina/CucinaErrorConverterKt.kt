@file:JvmName("CucinaErrorConverterKt")

package de.elnonix.android.apiclient.cucina

import graphql.GraphQLError

/**
 * A missing extensions map, missing key or non-Int value all give -1.
 */
fun GraphQLError.statusCode(): Int {
    return extensions?.get("status") as? Int ?: -1
}
