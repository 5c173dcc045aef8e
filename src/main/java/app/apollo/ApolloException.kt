package app.apollo

/**
 * The base class for all ApolloExceptions
 */
open class ApolloException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
