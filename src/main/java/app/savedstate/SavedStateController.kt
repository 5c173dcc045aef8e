package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Controller for managing [SavedStateRegistry].
 */
public class SavedStateController private constructor(private val owner: SavedStateOwner) {
    /**
     * Set once attached, so performRestore attaches itself only when performAttach has not already
     * run.
     */
    private var restored = false
    private val _registry = SavedStateRegistry()

    public val registry: SavedStateRegistry
        get() = _registry

    /**
     * Attaches the registry to the owner's [Lifecycle].
     *
     * The lifecycle must still be in [Lifecycle.State.INITIALIZED] state.
     */
    public fun performAttach() {
        val lifecycle = owner.lifecycle
        // Attaching is only allowed while the owner is still initializing, before any later
        // lifecycle state.
        check(lifecycle.b() == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        // The Recreator is added to the lifecycle before the registry is handed that lifecycle.
        lifecycle.a(Recreator(owner))
        registry.e(lifecycle)
        restored = true
    }

    /**
     * Call to initialise [SavedStateRegistry]
     *
     * Attaches first if that has not happened yet. The owner's [Lifecycle] must not
     * have reached [Lifecycle.State.STARTED].
     *
     * @param savedState State to restore
     */
    public fun performRestore(savedState: Bundle?) {
        // A restore without a prior attach attaches here first, so the INITIALIZED check in
        // performAttach applies to this path too.
        if (!restored) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restoring after the owner has started is rejected, so saved state cannot arrive once
        // components may already be reading it.
        check(!lifecycle.b().b(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.b()}"
        }
        registry.f(savedState)
    }

    /**
     * This method will save the current components managed by the registry.
     *
     * @param outBundle Bundle in which to place a saved state
     */
    public fun performSave(outBundle: Bundle) {
        registry.g(outBundle)
    }

    public companion object {

        /**
         * JvmStatic lets Java callers use create without going through Companion.
         */
        @JvmStatic
        public fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
