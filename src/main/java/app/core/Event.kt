/*
 * Wraps a value so the first getContentIfNotHandled call returns it and marks it handled.
 * peekContent always reads it, and each new Event starts unhandled.
 */
package app.core

/**
 * A LiveData value that is meant to be handled once (a navigation or a dialog): observers take it
 * with [getContentIfNotHandled], which gives null after the first time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}
