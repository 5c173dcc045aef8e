/*
 * Wraps a lambda as a LiveData observer so that null values produce no call at all.
 */
package app.core

import androidx.lifecycle.Observer

/**
 * An Observer that skips null values and hands the others on as non-null.
 */
class NonNullObserver<T : Any>(private val onValue: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let(onValue)
    }
}
