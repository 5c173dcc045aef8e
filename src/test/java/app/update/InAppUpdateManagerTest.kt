/*
 * Runs InAppUpdateManager's update checks where no Play Store is available. The manager is
 * attached to a real ComponentActivity and a registered result launcher, both checks are started,
 * pending main-looper work is run, and the manager is unregistered. The test asserts that no
 * activity was started.
 */
package app.update

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reco.model.Priority
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateManagerTest {

    @Test
    fun withoutPlayStoreNoUpdateIsFoundAndNothingStarts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // attach needs a launcher for intent-sender results, so one is registered on the
        // activity's registry with an empty callback.
        val launcher = activity.activityResultRegistry.register("update", ActivityResultContracts.StartIntentSenderForResult()) {}
        val manager = InAppUpdateManager()
        manager.attach(WeakReference(activity), launcher)
        manager.checkUpdate(Priority.MANDATORY)
        manager.checkForMandatoryUpdate()
        // Runs anything the checks posted to the main looper before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        manager.unregister()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
