/*
 * Checks how LockscreenViewModel's LiveData flags follow two inputs: the lock type that
 * LockControllerImpl keeps in shared preferences, and the biometric capability reported by
 * Robolectric's ShadowBiometricManager. Each test sets the shadow's capability first. It then
 * builds a controller and a view model over it, and reads the flags through the now helper. The
 * first test then writes a new lock type and calls refresh on the same controller, so the same
 * view model's flags can be checked again.
 */
package app.lockscreen

import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.LiveData
import app.security.LockControllerImpl
import app.security.LockType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Config

/** The app-lock screen's states (activity_app_lock) over the stored lock type and the device's biometrics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockscreenViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Adding an observer makes the LiveData active, which derived LiveData need before they hold a
     * value; value is read right away, so it shows what was set synchronously on observing.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever { }
        return value
    }

    /**
     * Stores the ordinal under the controller's own preference key; commit writes synchronously,
     * so a following refresh already finds it.
     */
    private fun storeLockType(type: LockType) {
        context.getSharedPreferences(LockControllerImpl.PREFS, Context.MODE_PRIVATE).edit()
            .putInt(LockControllerImpl.KEY_LOCK_TYPE, type.ordinal).commit()
    }

    @Test
    fun biometricsOfferedWithoutLockAndWithdrawnOnceAPinIsSet() {
        // Set before anything is constructed, so any BiometricManager query made during
        // construction already sees it.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val lock = LockControllerImpl(context)
        val viewModel = LockscreenViewModel(lock)
        assertEquals(listOf(true, false, true, false), listOf(viewModel.noneState.now(), viewModel.pinLocked.now(),
            viewModel.canUnlockState.now(), viewModel.needsSetup.now()))

        storeLockType(LockType.PIN_LOCK)
        // refresh has the controller reread the stored type, and the view model's flags are
        // expected to follow.
        lock.refresh()
        // A PIN lock takes precedence: the biometric toggle goes away.
        assertEquals(listOf(false, true, false), listOf(viewModel.noneState.now(), viewModel.pinLocked.now(),
            viewModel.canUnlockState.now()))
    }

    @Test
    fun withoutBiometricsNeitherUnlockNorSetupIsOffered() {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val viewModel = LockscreenViewModel(LockControllerImpl(context))
        // The device reports no usable biometrics (not "none enrolled"), so there is nothing to set up either.
        assertEquals(listOf(false, false, false), listOf(viewModel.needsSetup.now(), viewModel.canUnlockState.now(),
            viewModel.biometricState.now()))
    }
}
