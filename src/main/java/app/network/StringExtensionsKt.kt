/*
 * Case-sensitive substring check on a GraphQL error's message.
 */
package app.network

import com.apollographql.apollo3.api.Error

fun Error.contains(string: String): Boolean = message.contains(string)
