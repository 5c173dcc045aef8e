/*
 * An ApolloException built from a message alone, with no cause.
 */
package app.apollo

class ApolloNetworkException(message: String) : ApolloException(message)
