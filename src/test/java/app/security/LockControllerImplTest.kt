/*
 * Checks that LockControllerImpl picks up a lock type stored as an ordinal before it was built,
 * and that logout resets it to NONE in both the direct query and the observed LiveData.
 */
package app.security

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockControllerImplTest {

    @Test
    fun readsTheStoredPinLockAndLogoutRemovesIt() {
        val context = RuntimeEnvironment.getApplication()
        // Written before construction, so the first assertion depends on the controller's initial
        // read.
        context.getSharedPreferences(LockControllerImpl.PREFS, Context.MODE_PRIVATE).edit()
            .putInt(LockControllerImpl.KEY_LOCK_TYPE, LockType.PIN_LOCK.ordinal).commit()
        val lock = LockControllerImpl(context)
        assertEquals(LockType.PIN_LOCK, lock.observeLockType().value)
        lock.logout()
        assertEquals(LockType.NONE, lock.lockType())
        assertEquals(LockType.NONE, lock.observeLockType().value)
    }
}
