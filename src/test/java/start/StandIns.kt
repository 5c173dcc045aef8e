package start

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.config.AppConfig
import backend.consent.ConsentServer
import backend.firebase.FirebaseTokenStandIn
import backend.graphql.GraphqlStandIn
import backend.pushalot.PushServer
import kotlinx.serialization.json.Json
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AndroidKeyStoreStandIn
import standin.Auth0StandIn
import standin.RemoteConfigServer

/**
 * The device and the servers as the app meets them on this machine: Wi-Fi, a browser (played by the
 * stand-ins), the key store stand-in, the push token, and the stand-in servers that the settings
 * point the app at (Auth0, GraphQL, remote config, consent, push). The servers start once per JVM;
 * the app resolves its clients lazily, so they are in place before the first screen asks for one.
 */
object StandIns {

    /**
     * Assigned in start; reading a field before the first start throws. Tests that change
     * auth0.customerId reset it, because the instance is shared across tests.
     */
    lateinit var auth0: Auth0StandIn
    lateinit var graphql: GraphqlStandIn
    lateinit var consent: ConsentServer
    lateinit var push: PushServer
    lateinit var remoteConfig: RemoteConfigServer

    /**
     * The remote config file: the app's default config as the one entry, with the end-of-life notice
     * on when -Dstart.endOfLife gives its message.
     */
    private fun remoteConfigFile(): String {
        val endOfLife = System.getProperty("start.endOfLife")
        // Only when the property is set is the end-of-life notice switched on with its message;
        // otherwise the default config is used unchanged.
        val config = AppConfig.getDefault().let { if (endOfLife != null) it.copy(endOfLife = AppConfig.EndOfLife(true, endOfLife)) else it }
        // A JSON array with one entry: an empty predicate object and the AppConfig serialized by
        // its own serializer.
        return """[{"predicate":{},"config":${Json.encodeToString(AppConfig.serializer(), config)}}]"""
    }

    fun start(app: Application) {
        AndroidKeyStoreStandIn.install()
        FirebaseTokenStandIn.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The active network is given Wi-Fi capabilities, so the app's connectivity checks see a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
        // A resolve entry for http VIEW intents lets the app find a browser to open the Auth0
        // login in.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        // The servers are started only on the first call, so all tests in one JVM share them and
        // the state they hold.
        if (!::auth0.isInitialized) auth0 = Auth0StandIn().start()
        if (!::graphql.isInitialized) graphql = GraphqlStandIn().start()
        if (!::consent.isInitialized) consent = ConsentServer.start()
        if (!::push.isInitialized) push = PushServer.start()
        if (!::remoteConfig.isInitialized) {
            remoteConfig = RemoteConfigServer(remoteConfigFile())
            // The property is set together with the server, once, and keeps its address for later
            // tests.
            System.setProperty("remoteConfig.url", remoteConfig.url)
        }
        // The push server's key comes from a native library that is not recreated; the stand-in
        // takes any key, so a setting names one.
        if (System.getProperty("pushalot.key") == null) System.setProperty("pushalot.key", "stand-in")
    }
}
