/*
 * Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-ktx, not served): observes a flow
 * in a binding's local field while the lifecycle owner is started.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lets bindings observe a [Flow] (StateFlow) the way they observe LiveData: each value rebinds the
 * views; nothing is collected without a lifecycle owner.
 */
object ViewDataBindingKtx {

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        viewDataBinding.inRegistration = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable) { binding, id -> StateFlowListener(binding, id) }
        } finally {
            viewDataBinding.inRegistration = false
        }
    }

    /**
     * Holds the binding and the lifecycle owner strongly, unlike the library's listener, which
     * reaches both only through weak references.
     */
    private class StateFlowListener(
        private val binding: ViewDataBinding,
        private val localFieldId: Int
    ) : ViewDataBinding.ObservableReference {
        private var target: Flow<*>? = null
        private var job: Job? = null
        private var owner: LifecycleOwner? = null

        /** Collects while the owner is started, like repeatOnLifecycle(STARTED). */
        private val startStop = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> collect(source)
                Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> { job?.cancel(); job = null }
                else -> Unit
            }
        }

        override fun getTarget(): Any? = target

        override fun register(target: Any?, owner: LifecycleOwner?) {
            this.target = target as Flow<*>?
            setLifecycleOwner(owner)
        }

        override fun unregister() {
            setLifecycleOwner(null)
            target = null
        }

        /**
         * Setting the same owner again cancels collection and starts it over here, whereas the
         * library's listener returns at once when the owner is unchanged.
         */
        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = null
            this.owner?.lifecycle?.removeObserver(startStop)
            this.owner = owner
            if (target != null) owner?.lifecycle?.addObserver(startStop)
        }

        private fun collect(owner: LifecycleOwner) {
            val flow = target ?: return
            job?.cancel()
            job = owner.lifecycleScope.launch {
                flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
            }
        }
    }
}
