/*
 * An Apollo exception that holds a close code and an optional reason, and repeats both in its
 * message.
 */
package app.apollo

class WebSocketClosedException(val code: Int, val reason: String? = null, cause: Throwable? = null) :
    ApolloException("WebSocket Closed code='$code' reason='$reason'", cause)
