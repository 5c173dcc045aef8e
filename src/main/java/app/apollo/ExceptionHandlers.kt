/*
 * Holds a global throwable handler that can be reassigned only here; by default it prints a line
 * and the stack trace.
 */
package app.apollo

/** Prints the throwable */
private val DEFAULT_HANDLER: (Throwable) -> Unit = {
    println("Apollo: unhandled exception")
    it.printStackTrace()
}

var handler: (Throwable) -> Unit = DEFAULT_HANDLER
    private set
