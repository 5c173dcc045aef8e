/*
 * Lets callers depend on the lock state without knowing LockControllerImpl. The observe methods
 * give LiveData for the UI, and the others give a single current value.
 */
package app.security

import androidx.lifecycle.LiveData

/**
 * The app lock's state: the chosen [LockType] and the device's [BiometricStatus], read now or
 * observed; [logout] removes the lock with the session.
 */
interface LogoutService {
    fun observeLockType(): LiveData<LockType>

    fun observeBiometricStatus(): LiveData<BiometricStatus>

    fun lockType(): LockType

    fun biometricStatus(): BiometricStatus

    /** Reads both values anew (after the user changed the lock or the device settings). */
    fun refresh()

    fun logout()
}
