/*
 * Drives the Play in-app update flow for one activity. attach must run first: it creates the
 * AppUpdateManager from the activity and keeps the launcher that shows the update screen.
 * checkUpdate stores the priority, picks an immediate or flexible update, starts it and registers
 * an install listener, which shows a restart snackbar once the download finishes; that snackbar's
 * action calls completeUpdate. checkForMandatoryUpdate resumes a mandatory immediate update
 * already in progress, and unregister removes the install listener.
 */
package app.update

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference
import reco.model.Priority as UpdatePriority
import de.elnonix.android.kundenservice.R

@SuppressLint("StaticFieldLeak")
class InAppUpdateManager {

    companion object {
        /**
         * Passed as the request code to startUpdateFlowForResult.
         */
        private const val RC_FLOW = 1234
    }

    /**
     * Set only in attach, and only when the weak reference still holds an activity; any method
     * using it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    private lateinit var updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Kept so the same listener is registered only once and can be removed again by unregister.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    /**
     * Last priority given to checkUpdate; it stays NONE until then, and with NONE checkUpdate
     * chooses no update type and checkForMandatoryUpdate does nothing.
     */
    private var priority: UpdatePriority = UpdatePriority.NONE
    private var activity: ComponentActivity? = null

    /**
     * Asynchronous: the listener runs when Play returns update info, and only relaunches an update
     * the developer already started if the stored priority is MANDATORY.
     */
    fun checkForMandatoryUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (priority == UpdatePriority.MANDATORY &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                launchUpdateFlow(info = appUpdateInfo, updateType = AppUpdateType.IMMEDIATE)
            }
        }
    }

    fun checkUpdate(priority: UpdatePriority) {
        this.priority = priority
        // Only the success case is listened to, so a failed lookup simply launches nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val updateType = when {
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && priority == UpdatePriority.MANDATORY -> {
                        // Priority MANDATORY: immediate update, if allowed
                        AppUpdateType.IMMEDIATE
                    }

                    // Because && binds tighter than ||, HIGH selects flexible without checking
                    // isUpdateTypeAllowed, while LOW needs flexible to be allowed; for example
                    // MANDATORY with immediate disallowed reaches this branch, is neither LOW nor
                    // HIGH, and is skipped.
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && priority == UpdatePriority.LOW ||
                            priority == UpdatePriority.HIGH -> {
                        // Priority LOW: flexible update, if allowed; priority HIGH: flexible update
                        AppUpdateType.FLEXIBLE
                    }

                    else -> return@addOnSuccessListener // Skip update
                }
                launchUpdateFlow(appUpdateInfo, updateType)
                // Called after either update type, but it registers at most one listener per
                // instance.
                registerInstallListener()
            }
        }
    }

    fun attach(
        weakReferenceActivity: WeakReference<ComponentActivity>,
        updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // If the reference is already cleared, activity becomes null and appUpdateManager stays
        // unset or keeps the one from an earlier attach.
        activity = weakReferenceActivity.get()
        activity?.let {
            appUpdateManager = AppUpdateManagerFactory.create(it)
        }
        this.updateFlowResultLauncher = updateFlowResultLauncher
    }

    fun showUpdateSnackbar() {
        activity?.let {
            // Indefinite, so it stays until the user taps the action or it is dismissed another
            // way; the !! below throws if the activity has no content view.
            val snackbar = Snackbar.make(
                it.findViewById<View>(android.R.id.content)!!,
                it.getString(R.string.update_message),
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    snackbar.context,
                    R.color.snackbar_action
                )
            )
            snackbar.setAction(it.getString(R.string.update_action)) {
                // Tapping repeats checkUpdate with the stored priority, fetching fresh update info
                // before launching anything.
                onUpdateClicked(it)
            }
            snackbar.show()
        }
    }

    fun unregister() {
        // Does nothing if no listener was ever registered.
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)
        }
    }

    private fun showRestartSnackbar() {
        activity?.let {
            ViewConfiguration.get(it.applicationContext).hasPermanentMenuKey()
            Snackbar.make(
                it.findViewById<View>(android.R.id.content)!!,
                it.getString(R.string.restart_message),
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setActionTextColor(ContextCompat.getColor(it.applicationContext, R.color.snackbar_action))
                setAction(
                    it.getString(R.string.restart_action)
                ) {
                    onRestartClicked(it)
                }
                show()
            }
        }
    }

    private fun onRestartClicked(view: View) {
        // Installs the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun onUpdateClicked(view: View) {
        checkUpdate(priority)
    }

    private fun registerInstallListener() {
        if (installStateListener == null) {
            val listener = InstallStateUpdatedListener { state: InstallState ->
                onInstallState(
                    state
                )
            }
            // Stored before registering, so later checkUpdate calls see a non-null listener and
            // skip registration.
            installStateListener = listener
            appUpdateManager.registerListener(listener)
        }
    }

    private fun onInstallState(state: InstallState) {
        // Other statuses, such as downloading or installed, are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar()
        }
    }

    /**
     * The starter callback hands Play's IntentSender to the activity result launcher instead of
     * having the activity start it for a result.
     */
    private fun launchUpdateFlow(info: AppUpdateInfo, updateType: Int) {
        appUpdateManager.startUpdateFlowForResult(
            info,
            IntentSenderForResultStarter { intent: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle? ->
                onUpdateFlowResult(
                    intent,
                    requestCode,
                    fillInIntent,
                    flagsMask,
                    flagsValues,
                    extraFlags,
                    options
                )
            },
            AppUpdateOptions.newBuilder(updateType).build(),
            RC_FLOW
        )
    }

    private fun onUpdateFlowResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // setFlags takes values then mask, the reverse of the callback's parameter order;
        // requestCode and options are not passed on, since the launcher delivers the result to its
        // own callback.
        val request = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        updateFlowResultLauncher.launch(request)
    }
}
