/*
 * Runs the login screen: on each creation it resets the loading flag, may show forced-logout and
 * OAuth-cleanup dialogs, and deletes saved credentials. It then sends an already logged-in user
 * straight to the dashboard, or binds the login layout and observes the view-model. A later login
 * success triggers tracking and the same dashboard navigation. Failed logins come back through
 * handleError, which turns each exception type into a toast or the complete-registration dialog.
 * createIntent builds the "force"/"reason" extras that onCreate reads, and handleLaunchIntent
 * forwards notification extras to the dashboard or reuses ones stored earlier.
 */
package login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api.LoginTracker
import app.core.ConfirmDialogFragment
import app.res.ActivityResultListener
import app.res.AuthActivity
import app.res.LayoutIds
import app.res.PermissionManager
import app.res.StringIds
import app.views.openWebPages
import app.webpages.WebPage
import credential.CredentialManager
import app.databinding.DecoratedButtonBinding
import app.tracking.LoginEvent
import app.tracking.RegistrationEvent
import de.elnonix.android.apiclient.api.model.error.AuthenticationFailedException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserCustomerServiceException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserException
import de.elnonix.android.apiclient.api.model.error.NetworkForbiddenException
import de.elnonix.android.apiclient.api.model.error.NoNetworkException
import de.elnonix.android.apiclient.cucina.CredentialValidationException
import de.elnonix.android.apiclient.cucina.CredentialValidationInvalidExpireDateException
import de.elnonix.android.apiclient.cucina.CredentialValidationInvalidGrantedDateException
import de.elnonix.android.apiclient.cucina.CustomerMustCompleteRegistrationException
import de.elnonix.android.apiclient.cucina.OAuthLoginCanceledException
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.base.login.RegisterActivity
import de.elnonix.consent.ConsentTracker
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base activity for the login screen: shows the logout and registration dialogs, reports login errors
 * and opens the dashboard once the user is logged in.
 */
abstract class LoginActivityBase : AuthActivity() {

    /**
     * Injected lazily through Koin; its only use is in startUserSelectorActivity, with request
     * code 1.
     */
    private val userSelectorHelper: ActivityResultListener by inject()

    private val authHelper: PermissionManager by inject()

    private val consentTracker: ConsentTracker by inject()

    private val viewModel: ButtonViewModel by viewModel<ButtonViewModel>()

    /**
     * Exposes the same Koin view-model to the base class, so both sides read and write one shared
     * login state.
     */
    override val sessionState: ButtonViewModel
        get() = viewModel

    /**
     * Lazy, so the CredentialManager is created only when onCreate first asks it to delete
     * credentials.
     */
    private val credentialManager by lazy { CredentialManager(this) }

    private val analytics: LoginTracker by inject()

    /**
     * Called on every true value from loginSuccess, so both trackers see each successful login.
     */
    private fun trackSuccessfulLogin() {
        tracker.trackEvent(LoginEvent.SUCCESS)
        analytics.trackLogin()
    }

    /**
     * Reads the register settings from the config's current value at call time. With a non-empty
     * completeCustomerRegistrationURL, the dialog shows the complete-registration and cancel
     * buttons. With an empty one, it shows only an okay button, because takeIf yields a null
     * negative text.
     */
    private fun showCompleteRegistrationDialog() = with(sessionState.config.value.register) {
        val dialog = ConfirmDialogFragment(
            title = getString(StringIds.security_logout_title),
            message = getString(StringIds.complete_registration_hint),
            positiveText = getString(
                if (completeCustomerRegistrationURL.isNotEmpty()) {
                    StringIds.complete_registration_button
                } else {
                    StringIds.okay
                }
            ),
            onConfirm = {
                try {
                    // If no app handles ACTION_VIEW for the URL, the ActivityNotFoundException is
                    // caught below and the user gets no feedback.
                    Intent(Intent.ACTION_VIEW, Uri.parse(completeCustomerRegistrationURL)).also {
                        startActivity(it)
                    }
                } catch (e: ActivityNotFoundException) {
                    // no app can open the link
                }
            },
            negativeText = getString(StringIds.dialog_cancel_btn_text).takeIf { completeCustomerRegistrationURL.isNotEmpty() }
        )
        dialog.show(supportFragmentManager, "complete_registration_dialog_tag")
    }

    override fun handleError(e: Throwable?) {
        // A null error matches no type and falls to the generic error_login message. The
        // date-specific validation exceptions are tested before CredentialValidationException, so
        // if they are subtypes of it, they still get their own message.
        val message = when (e) {
            is NoNetworkException -> {
                getString(StringIds.error_no_internet)
            }
            is NetworkForbiddenException -> {
                getString(StringIds.error_network_forbidden)
            }
            is ForbiddenUserException -> {
                getString(StringIds.error_login_not_allowed)
            }
            is AuthenticationFailedException -> {
                getString(StringIds.error_login_not_authorized)
            }
            is OAuthLoginCanceledException -> {
                // no message for a canceled login
                return
            }
            is CredentialValidationInvalidExpireDateException,
            is CredentialValidationInvalidGrantedDateException -> {
                getString(StringIds.error_login_not_validated_check_date)
            }
            is ForbiddenUserCustomerServiceException -> {
                getString(StringIds.error_login_not_allowed_customer_service)
            }
            is CustomerMustCompleteRegistrationException -> {
                // Shows the dialog instead of a toast; the return skips showToast below.
                showCompleteRegistrationDialog()
                return
            }
            is CredentialValidationException -> {
                getString(StringIds.error_login_not_validated)
            }
            else -> {
                getString(StringIds.error_login)
            }
        }
        showToast(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation so the login button starts enabled and without the progress
        // bar.
        sessionState.loading.value = false

        authHelper.showRationale(this)

        // Both extras are set by createIntent; without them, force defaults to false and no
        // forced-logout dialog appears.
        val force = intent.getBooleanExtra("force", false)
        val reason = intent.getStringExtra("reason")
        if (force) {
            val dialog = ConfirmDialogFragment(
                title = getString(StringIds.security_logout_title),
                message = reason ?: getString(StringIds.security_logout_message),
                positiveText = getString(StringIds.dialog_cancel_btn_text)
            )
            dialog.show(supportFragmentManager, "forced_logout_dialog_tag")
        }

        // Runs on every creation, even for a logged-in user; the logger writes only when deletion
        // reports success.
        credentialManager.deleteCredential(CredentialsDeletedLogger)

        // A true result means OAuth data was removed, and only then is the user told with the
        // update dialog.
        if (sessionState.deleteOAuthData()) {
            Log.d(LoginActivity::class.java.simpleName, "Deleted oauth data from keyValueStorage.")
            with(
                ConfirmDialogFragment(
                    title = getString(StringIds.security_logout_title),
                    message = getString(StringIds.update_auth0_logout_message),
                    positiveText = getString(StringIds.dialog_cancel_btn_text)
                )
            ) {
                this.show(supportFragmentManager, "auth0_dialog_tag")
            }
        }

        // A logged-in user skips the layout entirely, so none of the observers below are
        // registered.
        if (sessionState.isLoggedIn()) {
            handleLaunchIntent()
        } else {
            // The lifecycle owner lets the layout's bindings follow LiveData, and state hands this
            // activity to the layout.
            val layout = DataBindingUtil.setContentView<DecoratedButtonBinding>(this, LayoutIds.activity_login)
                .apply {
                    lifecycleOwner = this@LoginActivityBase
                    viewModel = sessionState
                    state = this@LoginActivityBase
                }

            // fetchAndStore runs again each time the screen reaches RESUMED; it is cancelled when
            // the screen drops below that state.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    tokenRepository.fetchAndStore()
                }
            }

            sessionState.loginSuccess().observe(this@LoginActivityBase) {
                // Only an explicit true continues; false or null values leave the user on the
                // login screen.
                if (it == true) {
                    trackSuccessfulLogin()
                    handleLaunchIntent()
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Re-collected while STARTED. An enabled endOfLife replaces the login title
                    // with its message, and the title reverts when endOfLife is disabled again.
                    sessionState.config.collect { config ->
                        if (config.endOfLife.isEnabled) {
                            layout.title = config.endOfLife.message
                        } else {
                            layout.title = getString(StringIds.login_title)
                        }
                    }
                }
            }

            val loading = sessionState.loading
            loading.observe(this@LoginActivityBase) { loading ->
                with(layout) {
                    // While loading, the button cannot be tapped, and it shows the loading text
                    // next to the visible progress bar.
                    button.isClickable = !loading
                    button.isEnabled = !loading

                    if (loading) {
                        progressBar.visibility = View.VISIBLE
                        button.text = getString(StringIds.login_button_loading)
                    } else {
                        progressBar.visibility = View.GONE
                        button.text = getString(StringIds.login_button)
                    }
                }
            }

            // Consent is checked only on the not-logged-in path.
            consentTracker.checkAndDisplay(this)
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen("login", "login")
    }

    /**
     * Opens the AGB/privacy page and the imprint page.
     */
    open fun showPrivacyPolicy(view: View) = with(sessionState.config.value) {
        // Uses the config value at click time, so the links follow the latest config.
        view.openWebPages(
            WebPage(
                title = view.context.getString(StringIds.login_agb_privacy),
                trackingName = "Impressum",
                url = legalLinks.privacyURL
            ), WebPage(
                title = view.context.getString(StringIds.login_imprint),
                trackingName = "Impressum",
                url = legalLinks.imprintURL
            )
        )
    }

    /**
     * Starts the user selection.
     */
    fun startUserSelectorActivity(@Suppress("UNUSED_PARAMETER") view: View) {
        // The view parameter exists only to fit the click-handler signature and is ignored.
        userSelectorHelper.onResult(this, 1)
    }

    /**
     * Tracks the start of the registration and opens the registration screen.
     */
    fun startRegistration() {
        tracker.trackEvent(RegistrationEvent.START, "Registrierung")
        openActivity(RegisterActivity::class.java)
    }

    /**
     * A singleton function object passed as the deletion callback in onCreate.
     */
    private object CredentialsDeletedLogger : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) {
                Log.d(LoginActivity::class.java.simpleName, "Deleted credentials from credentialManager.")
            }
        }
    }

    fun attemptAutoLogin() {
        // Passes this activity to the view-model; the result arrives through loginSuccess, or
        // through handleError on failure.
        sessionState.tryAutoLogin(this)
    }

    /**
     * Creates an {@link Intent} for the login activity that forces a re-login.
     *
     * @param context context
     * @param reason an optional reason shown for the forced re-login; a default message is shown if null.
     */
    companion object {
        fun createIntent(context: Context, reason: String?): Intent
            = Intent(context, LoginActivity::class.java).apply {
                // force makes onCreate show the logout dialog; a null reason makes it use the
                // default security_logout_message.
                putExtra("force", true)
                putExtra("reason", reason)
            }
    }

    /**
     * Opens the dashboard, passing on the launch extras when there are any.
     */
    private fun handleLaunchIntent() {
        // The launchIntentExtra key alone picks the branch; the other extras are optional.
        val hasLaunchExtras = intent.hasExtra("launchIntentExtra")
        if (hasLaunchExtras) {
            val externalLink = intent.getStringExtra("externalLink")

            // Missing keys get defaults: no dialogTitle uses notifications_dialog_title, and
            // dialogText, extraType and contractId become "". externalLink is added only when
            // present.
            val map = HashMap<String, String>().apply {
                put(
                    "dialogTitle",
                    intent.getStringExtra("dialogTitle") ?: getString(StringIds.notifications_dialog_title)
                )
                put(
                    "dialogText",
                    intent.getStringExtra("dialogText") ?: ""
                )
                externalLink?.let {
                    put("externalLink", it)
                }
                put(
                    "extraType",
                    intent.getStringExtra("launchIntentExtra") ?: ""
                )
                put(
                    "contractId",
                    intent.getStringExtra("contractId") ?: ""
                )
                put(
                    "extra_time_stamp",
                    sessionState.timeStamp()
                )
            }

            // Stored so that a later launch without extras can still pass these to the dashboard
            // through the branch below.
            sessionState.storeLaunchExtras(map)
            openActivityWithExtras(DashboardActivity::class.java, map)
        } else {
            if (sessionState.hasStoredLaunchExtras()) {
                openActivityWithExtras(DashboardActivity::class.java, sessionState.storedLaunchExtras())
            } else {
                // Reached only when neither the intent nor the stored state has extras. All
                // notifications are cleared, and this branch alone uses openActivityAndFinish.
                NotificationManagerCompat.from(this).cancelAll()
                openActivityAndFinish(DashboardActivity::class.java)
            }
        }
    }
}
