/*
 * Wraps Throwable's addSuppressed and getSuppressed, found by reflection, so callers can attach
 * and read suppressed exceptions. Where the runtime lacks either method, adding does nothing and
 * reading gives an empty list. Subclasses may override either call, or createStrategy, which by
 * default returns a DefaultSuppressionStrategy.
 */
package app.errors

import app.strategy.DefaultSuppressionStrategy
import app.strategy.SuppressionStrategy
import java.lang.reflect.Method

abstract class ThrowableSuppression {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The ?. skips invoke when the lookup found no method.
        SuppressionMethods.addSuppressed?.invoke(cause, exception)
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        val suppressed = SuppressionMethods.getSuppressed?.invoke(exception)
        val collect = (suppressed as Array<Throwable>?)?.asList()
        // No method, or a null result from it, becomes an empty list rather than null.
        return collect ?: emptyList()
    }

    open fun createStrategy(): SuppressionStrategy = DefaultSuppressionStrategy()

    // Looked up reflectively; null where the runtime lacks the method
    private object SuppressionMethods {
        val addSuppressed: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
        val getSuppressed: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
