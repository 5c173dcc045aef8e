/*
 * Holds one Context in a volatile field and a set of listeners. setContext stores the context and
 * notifies each registered listener. addListener notifies the new listener at once if a context is
 * already held, then registers it. clearContext only nulls the field and notifies nobody.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

internal class ContextHolder {
	@Volatile private var context: Context? = null
	private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

	fun getContext(): Context? = context

	fun setContext(context: Context) {
		this.context = context

		// CopyOnWriteArraySet iterates a snapshot, so listeners added or removed inside a callback
		// do not change this loop.
		listeners.forEach { listener ->
			listener.onContextAvailable(context)
		}
	}

	fun clearContext() {
		context = null
	}

	fun addListener(listener: OnContextAvailableListener) {
		// Read the volatile field once so a concurrent clear cannot slip in between check and use
		val context = context
		if (context != null) {
			listener.onContextAvailable(context)
		}

		// A duplicate listener is not added twice, yet the immediate callback above still fires
		// again.
		listeners.add(listener)
	}

	fun removeListener(listener: OnContextAvailableListener) {
		listeners.remove(listener)
	}
}
