/*
 * Publishes the lock configuration held by the LogoutService as boolean LiveData flags for a
 * lockscreen UI. The simple flags map the observed lock type directly. The mediator flags ignore
 * the value each source emits and re-read lockType() and biometricStatus() from the service, so a
 * change in either input recomputes the flag from both current values. The companion's dispatch
 * functions only forward to the update functions that compute each flag. refreshBiometric asks the
 * service to refresh, then posts the biometric flag itself.
 */
package app.lockscreen

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.res.BaseViewModel
import app.security.BiometricStatus
import app.security.LockType
import app.security.LogoutService

class LockscreenViewModel(
    private val lockscreenManager: LogoutService,
) : BaseViewModel() {

    /**
     * Each map call starts its own observation of the service's lock-type stream, and each flag is
     * true only for its one lock type.
     */
    val noneState = lockscreenManager.observeLockType().map { it == LockType.NONE }
    val pinLocked = lockscreenManager.observeLockType().map { it == LockType.PIN_LOCK }
    val pinLockFlag = lockscreenManager.observeLockType().map { it == LockType.PIN_LOCK }

    /**
     * Recomputed on every lock-type emission by reading lockType() from the service rather than
     * using the emitted value.
     */
    val biometricState = MediatorLiveData<Boolean>().apply {
        addSource(lockscreenManager.observeLockType()) {
            dispatchBiometric(this, this@LockscreenViewModel)
        }
    }
    /**
     * Watches both status and lock type so that a change in either one recomputes the flag.
     */
    val canUnlockState = MediatorLiveData<Boolean>().apply {
        addSource(lockscreenManager.observeBiometricStatus()) {
            dispatchCanUnlock(this@LockscreenViewModel, this)
        }
        addSource(lockscreenManager.observeLockType()) {
            dispatchCanUnlock(this@LockscreenViewModel, this)
        }
    }
    /**
     * Like canUnlockState, both sources trigger a recomputation from the service's current values.
     */
    val needsSetup = MediatorLiveData<Boolean>().apply {
        addSource(lockscreenManager.observeBiometricStatus()) {
            dispatchNeedsSetup(this@LockscreenViewModel, this)
        }
        addSource(lockscreenManager.observeLockType()) {
            dispatchNeedsSetup(this@LockscreenViewModel, this)
        }
    }

    fun refreshBiometric() {
        lockscreenManager.refresh()
        // Reads lockType() after refresh() so the flag reflects the refreshed state; postValue
        // delivers it on the main thread later, not at once.
        biometricState.postValue(lockscreenManager.lockType() == LockType.BIOMETRIC)
    }

    companion object {
        /**
         * True only with no enrolled biometrics and no lock: NOT_ENROLLED with NONE gives true,
         * and NOT_ENROLLED with PIN_LOCK gives false.
         */
        private fun updateNeedsSetup(vm: LockscreenViewModel, state: MediatorLiveData<Boolean>) {
            val biometric = vm.lockscreenManager.biometricStatus()
            val lockType = vm.lockscreenManager.lockType()
            state.value =
                biometric == BiometricStatus.NOT_ENROLLED && lockType == LockType.NONE
        }

        private fun updateBiometricState(state: MediatorLiveData<Boolean>, vm: LockscreenViewModel) {
            state.value = vm.lockscreenManager.lockType() == LockType.BIOMETRIC
        }

        /**
         * AVAILABLE with BIOMETRIC or NONE gives true, AVAILABLE with PIN_LOCK gives false, and
         * any other status gives false.
         */
        private fun updateCanUnlock(vm: LockscreenViewModel, state: MediatorLiveData<Boolean>) {
            val status = vm.lockscreenManager.biometricStatus()
            val type = vm.lockscreenManager.lockType()
            state.value = status == BiometricStatus.AVAILABLE && type != LockType.PIN_LOCK
        }

        private fun dispatchBiometric(state: MediatorLiveData<Boolean>, vm: LockscreenViewModel) {
            updateBiometricState(state, vm)
        }

        private fun dispatchCanUnlock(
            vm: LockscreenViewModel,
            state: MediatorLiveData<Boolean>,
        ) {
            updateCanUnlock(vm, state)
        }

        private fun dispatchNeedsSetup(
            vm: LockscreenViewModel,
            state: MediatorLiveData<Boolean>,
        ) {
            updateNeedsSetup(vm, state)
        }
    }
}
