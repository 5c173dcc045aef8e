/*
 * An ApolloException subclass that carries a message only, with no cause.
 */
package app.apollo

class ApolloRuntimeException(message: String) : ApolloException(message)
