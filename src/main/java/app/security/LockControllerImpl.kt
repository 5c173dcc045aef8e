/*
 * Seeds two LiveData values from SharedPreferences and the system biometric check; only refresh
 * and logout update them. The plain getters read the stored values again on every call. publish
 * lets the updates come from any thread.
 */
package app.security

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The [LogoutService] of the app: reads the lock type that the PIN screen stores (ordinal under
 * [KEY_LOCK_TYPE] in the SharedPreferences [PREFS]) and asks the system whether biometrics can be
 * used. A logout clears the lock settings, the PIN with them.
 */
class LockControllerImpl(context: Context) : LogoutService {

    private val appContext = context.applicationContext
    /**
     * Must be created before the two LiveData below, whose initial values read from it.
     */
    private val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val lockType = MutableLiveData(readLockType())
    private val biometricStatus = MutableLiveData(readBiometricStatus())

    override fun observeLockType(): LiveData<LockType> = lockType

    override fun observeBiometricStatus(): LiveData<BiometricStatus> = biometricStatus

    override fun lockType(): LockType = readLockType()

    override fun biometricStatus(): BiometricStatus = readBiometricStatus()

    override fun refresh() {
        publish(lockType, readLockType())
        publish(biometricStatus, readBiometricStatus())
    }

    override fun logout() {
        // Clears every key in the lockscreen file, not only the lock type, and leaves the
        // biometric value as it was.
        prefs.edit().clear().apply()
        publish(lockType, LockType.NONE)
    }

    private fun readLockType(): LockType =
        LockType.values().getOrElse(prefs.getInt(KEY_LOCK_TYPE, LockType.NONE.ordinal)) { LockType.NONE }

    @Suppress("DEPRECATION")
    private fun readBiometricStatus(): BiometricStatus {
        // The check needs API 29 (Q), so older devices always report NOT_AVAILABLE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return BiometricStatus.NOT_AVAILABLE
        val manager = appContext.getSystemService(BiometricManager::class.java)
            ?: return BiometricStatus.NOT_AVAILABLE
        // canAuthenticate without arguments is deprecated in later APIs, hence the suppression.
        // Any result other than the two mapped codes counts as NOT_AVAILABLE.
        return when (manager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.AVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NOT_ENROLLED
            else -> BiometricStatus.NOT_AVAILABLE
        }
    }

    private fun <T> publish(data: MutableLiveData<T>, value: T) {
        // setValue is allowed only on the main thread, so other threads post the value for later
        // delivery.
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    companion object {
        const val PREFS = "lockscreen"
        const val KEY_LOCK_TYPE = "lock_type"
    }
}
