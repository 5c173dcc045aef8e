package login

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.res.AuthActivity
import app.res.BaseViewModel
import backend.graphql.GraphqlStandIn
import de.elnonix.android.apiclient.api.model.error.AuthenticationFailedException
import de.elnonix.android.apiclient.api.model.error.NoNetworkException
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.base.login.RegisterActivity
import de.elnonix.android.base.web.WebViewActivity
import app.webpages.WebPage
import android.view.View
import android.view.ViewGroup
import de.elnonix.android.base.view.DecoratedTextView
import de.elnonix.android.kundenservice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import app.res.appModule
import de.elnonix.android.apiclient.koinRemoteApiModule
import de.elnonix.android.kundenservice.KundenserviceApp
import de.elnonix.android.pushalot.koinPushalotModule
import di.koinAppModule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandIns

/**
 * The login screen as the app starts it (KundenserviceApp, Koin, the stand-ins): the Auth0 login
 * leading to the dashboard, refused logins, the forced logout and the logout from a signed-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711" // the customer of the GraphQL stand-in's data.json
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /**
     * Runs the main looper and sleeps 20 ms between checks, because callbacks come from other
     * threads. It gives up after 10 s and returns the last result, so a caller asserts on it
     * instead of hanging.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Taps login (what the login button's binding calls) and plays the browser for Auth0. */
    private fun logIn(intent: Intent = Intent(app, LoginActivity::class.java)): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        // Intents started before the browser are skipped; first throws NoSuchElementException if
        // the Auth0 browser was never opened.
        val browser = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }
        StandIns.auth0.browse(browser)
        // The wait ends on any of three outcomes: a successful login finishes the screen, a
        // refused one shows a toast, and a token without customer id shows the completion dialog.
        // Each test then asserts the outcome it expects.
        idleUntil { activity.isFinishing || ShadowToast.getTextOfLatestToast() != null || activity.supportFragmentManager.findFragmentByTag("complete_registration_dialog_tag") != null }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastEvent(): Any? {
        val shared = GraphqlStandIn::class.java.getDeclaredField("shared").apply { isAccessible = true }.get(StandIns.graphql) as Map<String, Any?>
        val customer = (shared["customers"] as List<Map<String, Any?>>).first { it["customerId"] == "4711" }
        return (customer["user"] as Map<*, *>)["lastEvent"]
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theAppStartsKoinWithEveryDeclarationResolving() {
        assertTrue(app is KundenserviceApp)
        val koin = GlobalContext.get()
        // Every bean definition of the four modules is resolved from the global container.
        // distinct drops a definition that appears under several mapping keys, and a definition
        // that can't be built throws, failing the test.
        listOf(koinAppModule, appModule, koinRemoteApiModule, koinPushalotModule)
            .flatMap { module -> module.mappings.values.map { it.beanDefinition } }.distinct()
            .forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier, null)) }
    }

    @Test
    fun loginOpensTheDashboardWithThePushExtrasAndReportsTheLogin() {
        // A start from a push message: "launchIntentExtra" and "contractId" must reach the
        // dashboard as "extraType" and "contractId", together with a time stamp.
        val push = Intent(app, LoginActivity::class.java).putExtra("launchIntentExtra", "newInvoice").putExtra("contractId", "42")
        val activity = logIn(push)
        assertTrue(activity.isFinishing)
        val dashboard = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DashboardActivity::class.java.name }
        assertEquals("newInvoice", dashboard.getStringExtra("extraType"))
        assertEquals("42", dashboard.getStringExtra("contractId"))
        assertNotNull(dashboard.getStringExtra("extra_time_stamp"))
        // The OPEN event is sent asynchronously after the login, so it is polled for instead of
        // checked once.
        assertTrue(idleUntil { (lastEvent() as? Map<*, *>)?.get("type") == "OPEN" })

        // Logged in, the next start goes straight on to the dashboard.
        shadowOf(app).clearNextStartedActivities()
        // A second LoginActivity is built with no login step. Because the account is still logged
        // in, it finishes at once, and after the clear its only started activity is the dashboard.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun anAccessTokenWithoutCustomerIdAsksToCompleteTheRegistration() {
        // With a null customerId the access token carries no customer id claim.
        StandIns.auth0.customerId = null
        val activity = logIn()
        val dialog = activity.supportFragmentManager.findFragmentByTag("complete_registration_dialog_tag") as DialogFragment
        assertTrue(dialog.isAdded)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun refusedLoginsShowTheMessageOfTheirCause() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A LiveData value set on the main thread reaches the resumed screen's observer at once,
        // so the toast already exists when the next line reads it.
        activity.sessionState.error.value = NoNetworkException()
        assertEquals(app.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast())
        activity.sessionState.error.value = AuthenticationFailedException()
        assertEquals(app.getString(R.string.error_login_not_authorized), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aForcedLogoutShowsItsReason() {
        val intent = LoginActivityBase.createIntent(app, "Bitte neu anmelden")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val dialog = activity.supportFragmentManager.findFragmentByTag("forced_logout_dialog_tag") as DialogFragment
        // Only that the dialog is added is checked, not that it shows the reason text.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun registrationHelpOpensFromTheLoginAndItsBackButtonClosesIt() {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().startRegistration()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == RegisterActivity::class.java.name }
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        // The test takes a tap on inboxThirdIndicator as the back button, so a finishing activity
        // is the whole check.
        register.findViewById<View>(R.id.inboxThirdIndicator)!!.performClick()
        assertTrue(register.isFinishing)
    }

    @Test
    fun theLegalLinkOpensImprintTermsAndPrivacyTogether() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A walk by levels: each sequence element is one level of the tree, and ifEmpty { null }
        // ends it at a level without children. flatten then yields views top down, so the first
        // DecoratedTextView found is the shallowest one.
        generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is DecoratedTextView }.performClick()
        val web = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        val links = activity.sessionState.config.value.legalLinks
        // All three pages travel in one intent as serializable extras. Their order must be
        // imprint, legal info, then privacy.
        val pages = listOf("extra_webpage", "extra_second_webpage", "extra_third_webpage").map { web.getSerializableExtra(it) as WebPage }
        assertEquals(listOf(links.imprintURL, links.legalinfosURL, links.privacyURL), pages.map { it.url })
    }

    /** A signed-in screen; its view model reports the failures of its requests. */
    class SignedInActivity : AuthActivity() {
        /**
         * Its own BaseViewModel, so an error set on it concerns only this screen.
         */
        override val sessionState = BaseViewModel()
    }

    @Test
    fun anExpiredSessionLogsOutInTheBrowserAndForcesANewLogin() {
        logIn()
        val accounts = org.koin.core.context.GlobalContext.get().get<account.AccountRepository>()
        assertTrue(accounts.isLoggedIn)
        shadowOf(app).clearNextStartedActivities()
        val screen = Robolectric.buildActivity(SignedInActivity::class.java).setup().get()
        // An authentication failure on a signed-in screen starts an Auth0 logout in the browser.
        // The next started intent is that browser request, which browse answers.
        screen.sessionState.error.value = AuthenticationFailedException()
        shadowOf(Looper.getMainLooper()).idle()
        StandIns.auth0.browse(shadowOf(app).nextStartedActivity)
        assertTrue(idleUntil { screen.isFinishing })
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The "force" extra tells the new login screen that it follows a forced logout.
        assertTrue(login.getBooleanExtra("force", false))
        assertTrue(!accounts.isLoggedIn)
    }
}
