/*
 * Implements the app's login session on top of the Auth0 Android SDK. Login and logout run in the
 * browser through WebAuthProvider, and tokens come from a SecureCredentialsManager backed by
 * SharedPreferences. The account, authentication client and credentials manager are rebuilt
 * together on construction and on every server configuration change, so later calls use the
 * current client id, domain, issuer, audience and scheme. A login result is validated before it is
 * saved. Both refresh paths go through getAccessToken.
 */
package de.elnonix.android.apiclient.cucina

import android.content.Context
import android.util.Log

import app.api.AuthSession

import app.network.NetworkChecker
import app.network.ServerConfigProvider
import app.network.UserAgentHeaderProvider

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.DefaultClient
import com.auth0.android.result.Credentials

import de.elnonix.android.apiclient.api.model.Auth0Configuration
import de.elnonix.android.apiclient.api.model.error.MissingTokenException
import de.elnonix.android.apiclient.api.model.error.NoNetworkException

import java.security.SecureRandom

import kotlin.random.asKotlinRandom

import kotlinx.coroutines.runBlocking

class Auth0Repository(
    userAgentHeaderProvider: UserAgentHeaderProvider,
    serverConfigProvider: ServerConfigProvider,
    private val context: Context,
    val networkInterfaceProvider: NetworkChecker
) : AuthSession {

    private var auth0Config: Auth0Configuration? = null
    /**
     * The same storage instance is passed to every manager built in setAuth0Config, so a rebuilt
     * manager reads and writes the same stored credentials.
     */
    private val storage = SharedPreferencesStorage(context)

    /**
     * Read once at construction and sent both by the SDK networking client and as login request
     * headers.
     */
    private val userAgentHeader = userAgentHeaderProvider.headers()

    /**
     * Compared with the token's iss claim during login validation.
     */
    internal var auth0Issuer = ""

    private var auth0audience = ""

    private var auth0scheme = ""

    /**
     * These initial objects last only until init calls setAuth0Config, which replaces account,
     * authentication and manager.
     */
    internal var account: Auth0 = Auth0("", "https://must-be-some-domain.com")
    private var authentication: AuthenticationAPIClient = AuthenticationAPIClient(account)

    internal var manager: SecureCredentialsManager = SecureCredentialsManager(context, authentication, storage)


    companion object {
        // offline_access asks the server for a refresh token along with the access token.
        const val AUTH0_SCOPE = "openid profile offline_access"
    }

    /**
     * If the selected server has no Auth0 configuration, construction fails with
     * OAuthMissingConfigurationException. The listener reapplies the configuration on each server
     * change.
     */
    init {
        setAuth0Config(serverConfigProvider.selectServer().auth0Config)
        serverConfigProvider.addListener { serverConfiguration ->
            setAuth0Config(serverConfiguration.auth0Config)
        }
    }

    /**
     * Eight characters drawn from a pool of 62 letters and digits using SecureRandom. The result
     * is sent with the login request and must come back in the ID token's nonce claim.
     */
    private fun generateNonce(): String {
        val nonceSize = 8
        val pool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..nonceSize)
            .map { pool.random(random) }
            .joinToString("")
    }

    /**
     * The token value is discarded; only whether one can be obtained decides success or error.
     * Exceptions other than MissingTokenException propagate to the caller instead of reaching
     * error.
     */
    private fun internalRefreshAccessToken(success: () -> Unit, error: (Throwable) -> Unit) {
        try {
            getAccessToken()
            success.invoke()
        } catch (e: MissingTokenException) {
            error.invoke(e)
        }
    }

    /**
     * The order matters: the header-bearing networking client is attached to the account before
     * the authentication client and then the manager are built from it.
     */
    private fun setAuth0Config(auth0Config: Auth0Configuration?) {
        if (auth0Config == null) {
            throw OAuthMissingConfigurationException()
        }

        Log.d(
            Auth0Repository::class.java.simpleName,
            "Auth0Configuration: ${auth0Config.getLogSafeString()}"
        )

        auth0Issuer = auth0Config.issuer
        auth0audience = auth0Config.audience
        auth0scheme = auth0Config.scheme
        this.account = Auth0(auth0Config.clientId, auth0Config.domain)
        this.account.networkingClient = DefaultClient(defaultHeaders = userAgentHeader)
        authentication = AuthenticationAPIClient(account)
        manager = SecureCredentialsManager(context, authentication, storage)
        this.auth0Config = auth0Config
    }

    /**
     * runBlocking blocks the calling thread until the manager returns credentials. Any credentials
     * manager failure is logged and surfaced as MissingTokenException, so callers handle one
     * exception type.
     */
    override fun getAccessToken(): String {
        try {
            return runBlocking { manager.awaitCredentials().accessToken }
        } catch (c: CredentialsManagerException) {
            Log.e(
                Auth0Repository::class.java.simpleName,
                "getAccessToken Error: ${c.message}, ${c.cause?.message ?: "no cause available"}"
            )
            throw MissingTokenException()
        }
    }

    /**
     * Answers from locally stored credentials without a network call.
     */
    override fun isLoggedIn(): Boolean = manager.hasValidCredentials()

    /**
     * Local credentials are cleared on every path, including a failed web logout and offline use.
     * A failed or cancelled web logout is reported through error.
     */
    override fun logout(context: Context, success: () -> Unit, error: (Throwable) -> Unit) {
        // Offline, the browser session cannot be ended, so only local credentials are cleared and
        // success is reported.
        if (networkInterfaceProvider.isOnline()) {
            WebAuthProvider
                .logout(account)
                .withScheme(auth0scheme) // custom URL scheme
                .withFederated()
                .start(context, object : Callback<Void?, AuthenticationException> {
                    override fun onFailure(exception: AuthenticationException) {
                        manager.clearCredentials()
                        error.invoke(
                            when {
                                // Cancellation and a missing browser get their own exception
                                // types; any other failure is wrapped together with its message.
                                exception.isCanceled -> OAuthLogoutCanceledException()
                                exception.isBrowserAppNotAvailable -> OAuthLogoutBrowserNotAvailableException()
                                else -> OAuthLogoutException(exception.message, exception)
                            }
                        )
                    }

                    override fun onSuccess(v: Void?) {
                        manager.clearCredentials()
                        success.invoke()
                    }
                })
        } else {
            manager.clearCredentials()
            success.invoke()
        }
    }

    /**
     * Both refresh methods take the same path and differ only in name.
     */
    override fun refreshAccessToken(success: () -> Unit, error: (Throwable) -> Unit) {
        internalRefreshAccessToken(success, error)
    }

    override fun refreshAccessTokenIfNecessary(success: () -> Unit, error: (Throwable) -> Unit) {
        internalRefreshAccessToken(success, error)
    }

    /** Get an Access Token from the Auth0 server. */
    override fun requestAccessToken(
        context: Context,
        emailHint: String,
        success: () -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Without a network connection, error receives NoNetworkException and no browser is
        // opened.
        if (networkInterfaceProvider.isOnline()) {
            // A fresh nonce is made for each attempt, and the callback captures it for the check
            // below.
            val nonce = generateNonce()

            WebAuthProvider.login(account)
                .withAudience(auth0audience)
                .withScheme(auth0scheme)
                .withScope(AUTH0_SCOPE)
                .withHeaders(userAgentHeader)
                .withNonce(nonce)
                .withParameters(
                    mapOf(
                        "prompt" to "login",
                        "login_hint" to emailHint
                    )
                ).start(context,
                    object : Callback<Credentials, AuthenticationException> {
                        override fun onSuccess(credentials: Credentials) {
                            try {
                                // Credentials are saved only after both checks pass. A failing
                                // check reaches error and leaves the stored credentials unchanged.
                                credentials.validateIdToken(nonce, auth0Issuer, account.clientId)
                                credentials.validateCustomer()
                                manager.saveCredentials(credentials)
                                success.invoke()
                            } catch (exception: CredentialValidationException) {
                                error.invoke(exception)
                            } catch (exception: CustomerMustCompleteRegistrationException) {
                                error.invoke(exception)
                            }
                        }

                        override fun onFailure(ex: AuthenticationException) {
                            // Cancellation is mapped to OAuthLoginCanceledException. Other
                            // failures are logged with the cause's cause message and passed on
                            // unchanged.
                            if (ex.isCanceled) {
                                error.invoke(OAuthLoginCanceledException())
                            } else {
                                Log.e(
                                    Auth0Repository::class.java.simpleName,
                                    "requestAccessToken Error: ${ex.message}, ${ex.cause?.cause?.message ?: "no cause available"}"
                                )
                                error.invoke(ex)
                            }
                        }
                    })
        } else {
            error.invoke(NoNetworkException())
        }
    }
}

/**
 * Keeps only the last three characters of clientId after the mask. An id of two characters or
 * fewer appears in full, since takeLast returns the whole string.
 */
fun Auth0Configuration.getLogSafeString(): String =
    "clientId=XXXXXXXXXXXXXXXXXXXXXXXXXXXXX${this.clientId.takeLast(3)}, domain=${this.domain}, audience=${this.audience}, scheme=${this.scheme}"
