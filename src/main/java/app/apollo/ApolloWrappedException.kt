/*
 * Keeps any value, and passes it on as the cause only when it is a Throwable.
 */
package app.apollo

class ApolloWrappedException(
        message: String? = null,
        private val value: Any? = null
) : ApolloException(message, value as? Throwable)
