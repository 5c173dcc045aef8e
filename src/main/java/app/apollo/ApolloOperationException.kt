package app.apollo

/**
 * Thrown for a failed operation.
 *
 * @param operationName Name of the operation, used in the message
 * @param data Data attached to the failure
 */
class ApolloOperationException(operationName: String, val data: Any?) :
    ApolloException("Operation error $operationName")
