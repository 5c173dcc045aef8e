/*
 * Base activity that turns authentication failures into logout and login navigation, shows
 * messages in a single reused snackbar, and drives configuration refresh and in-app update checks.
 * Errors posted to sessionState.error reach handleError, which chooses startLogin, forceLogout or
 * a snackbar message. Both logout routes go through logoutThen, which clears local state and
 * navigates only after the repository reports SUCCESS. updateManager is attached in onCreate,
 * unregistered in onPause and checked for mandatory updates in onResume.
 */
package app.res

import account.AccountRepository
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api.ResultStatus
import app.config.SessionProvider
import app.security.LogoutService
import app.tracking.Tracker
import app.tracking.TrackingCategory
import app.core.DevicePrefs
import app.core.toTelUri
import app.update.InAppUpdateManager
import app.webpages.WebPage
import com.google.android.material.snackbar.Snackbar
import de.elnonix.android.apiclient.api.model.error.AuthenticationFailedException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserCustomerServiceException
import de.elnonix.android.apiclient.api.model.error.InvalidRefreshTokenException
import de.elnonix.android.apiclient.api.model.error.MissingTokenException
import de.elnonix.android.apiclient.api.model.error.NoAuthException
import de.elnonix.android.apiclient.cucina.OAuthLogoutBrowserNotAvailableException
import de.elnonix.android.apiclient.cucina.OAuthLogoutCanceledException
import de.elnonix.android.base.DebugMenuActivity
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.base.web.WebViewActivity
import de.elnonix.android.kundenservice.R
import kotlinx.coroutines.launch
import login.LoginActivityBase
import org.koin.android.ext.android.inject
import session.BaseActivity
import java.lang.ref.WeakReference

abstract class AuthActivity : BaseActivity() {

    /**
     * Supplied by subclasses; its error LiveData is observed in onCreate, so it must be usable by
     * the time onCreate runs.
     */
    abstract val sessionState : BaseViewModel

    /**
     * Kept so that a message arriving while one is still visible replaces that text instead of
     * stacking a second snackbar.
     */
    private var snackbar: Snackbar? = null


    private val sessionStore: PermissionManager by inject()

    val tracker: Tracker by inject()

    val lastSyncStore: DevicePrefs by inject()
    val dialogManager: AccountRepository by inject()

    val logoutService: LogoutService by inject()

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLoginActivityResult(result)
    }

    /**
     * Hook for subclasses; results from launchForResult and from updateLauncher both arrive here.
     */
    open fun onLoginActivityResult(activityResult: ActivityResult) {
        //empty no-op
    }

    val tokenRepository: SessionProvider by inject()

    private val updateManager = InAppUpdateManager()

    private val updateFailedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateManager.showUpdateSnackbar()
    }
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        onLoginActivityResult(result)
    }

    override fun onSessionExpired() {
        forceLogout()
    }

    override fun onSessionRestored() {
    }

    /**
     * Unlike onSessionExpired, this starts the plain LoginActivity and passes no message.
     */
    override fun onSessionLost() {
        startLogin()
    }

    /**
     * ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
     */
    fun dialNumber(number:String){
        val intent = Intent(Intent.ACTION_DIAL)
        val uri = number.toTelUri()
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    fun startLogin() {
        logoutThen(Intent(this, LoginActivity::class.java))
    }

    /**
     * The message is handed to LoginActivityBase.createIntent and defaults to null.
     */
    protected fun forceLogout(message: String? = null) {
        logoutThen(LoginActivityBase.createIntent(this, message))
    }

    /**
     * Local stores, tracking and logout services are cleared only on SUCCESS, and before the login
     * screen starts. finish() then removes this activity so Back cannot return to the signed-out
     * screen.
     */
    private fun logoutThen(startLoginIntent: Intent) {
        dialogManager.logout(this) { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    sessionStore.clearRequests()
                    tracker.track(TrackingCategory.ACCOUNT, "Abmelden")
                    logoutService.logout()
                    lastSyncStore.logout()

                    startActivity(startLoginIntent)
                    finish()
                }
                // Cancellation returns silently from the callback, a missing browser gets its own
                // text, and other errors show their message or the generic one. A null exception
                // shows nothing.
                ResultStatus.ERROR -> {
                    result.exception?.let {
                        val message = when (it) {
                            is OAuthLogoutBrowserNotAvailableException -> getString(R.string.error_no_browser_found)
                            is OAuthLogoutCanceledException -> return@logout
                            else -> it.message ?: getString(R.string.error_unknown)
                        }
                        showMessage(message)
                    }
                }
                else -> {
                }
            }
        }

    }


    /**
     * A null throwable falls through to the generic error_unknown message.
     */
    protected open fun handleError(throwable: Throwable?) {
        when (throwable) {
            is NoAuthException -> {
                startLogin()
            }

            is InvalidRefreshTokenException,
            is AuthenticationFailedException,
            is MissingTokenException
                -> forceLogout()

            is ForbiddenUserCustomerServiceException -> forceLogout(throwable.message)


            else -> showMessage(throwable?.message ?: getString(R.string.error_unknown))
        }
    }

    /**
     * Both web page helpers open the page in WebViewActivity.
     */
    fun openWebPage(url:String, title:String, localFileName: String?, trackingName: String?) {
        WebViewActivity.start(this, WebPage(url, title, trackingName, localFileName, true))
    }

    /**
     * Unlike openWebPage, this leaves the last WebPage constructor argument at its default instead
     * of passing true.
     */
    fun openWebPageFullScreen(url:String, title:String, localFileName: String?, trackingName: String? = null) {
        WebViewActivity.start(this, WebPage(url, title, localFileName = localFileName, trackingName = trackingName))
    }

    protected open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    open fun showMessage(message: String) {
        // Anchors on the window's content root; the !! throws if that view is not found.
        val root = findViewById<View>(android.R.id.content)!!
        showSnackbar(root, message)
    }

    fun showSnackbar(root: View, message: String) {
        // When a snackbar is still visible, only its text changes, so the root argument is ignored
        // and the existing duration and colours stay.
        if (snackbar?.isShown == true) {
            snackbar?.setText(message)
        } else {
            val newSnackbar = Snackbar.make(root, message, Snackbar.LENGTH_SHORT)
            newSnackbar.setActionTextColor(ContextCompat.getColor(newSnackbar.context, R.color.snackbarText))
            snackbar = newSnackbar
            (newSnackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView)
                .setTextColor(ContextCompat.getColor(this, R.color.snackbarText))
            newSnackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.snackbarBackground))
            newSnackbar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionState.error.observe(this) {
            // A null error only clears the last one (a refresh does so): no failure to show.
            if (it != null) handleError(it)
        }
        updateManager.attach(WeakReference(this), updateLauncher)

        // repeatOnLifecycle reruns this block on every return to STARTED and cancels it on STOP.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val featureFlagTimestamp = lastSyncStore.featureFlagTimestamp
                // A timestamp of 0 means no sync has happened yet. For example, with the last sync
                // at 10:00 and the time now 11:30, 5,400,000 ms exceeds the 3,600,000 ms interval,
                // so the configuration is fetched.
                if (featureFlagTimestamp == 0L || System.currentTimeMillis() - featureFlagTimestamp > SessionConfig.syncIntervalMillis) {
                    tokenRepository.fetchAndStore()
                }
                // The config is read after the fetch call, and its update priority is passed to
                // the update check.
                val config = tokenRepository.config.value
                updateManager.checkUpdate(config.updater.updatePriority)
            }
        }
    }

    /**
     * The unused View parameter is kept because the android:onClick XML attribute requires that
     * signature.
     */
    open fun onDebugClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        openActivity(DebugMenuActivity::class.java)
    }

    fun openActivity(clazz: Class<out Activity>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

    fun openActivityAndFinish(clazz: Class<out Activity>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
        // Finishing after starting the new activity takes this one off the back stack.
        finish()
    }

    /**
     * Unlike openActivity, this also finishes the current activity. A null map adds no extras.
     */
    fun openActivityWithExtras(clazz: Class<out Activity>, extrasArray: Map<String, String>?) {
        val intent = Intent(this, clazz)
        extrasArray?.forEach {
            intent.putExtra(it.key, it.value)
        }
        startActivity(intent)
        finish()
    }

    fun launchForResult(intent:Intent){
        // Any intent can be launched here; its result goes to onLoginActivityResult.
        loginLauncher.launch(intent)
    }

    override fun onPause() {
        super.onPause()
        updateManager.unregister()
    }

    override fun onResume() {
        super.onResume()
        updateManager.checkForMandatoryUpdate()
    }

}
