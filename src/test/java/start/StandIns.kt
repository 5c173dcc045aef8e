package start

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import backend.graphql.GraphqlStandIn
import standin.AndroidKeyStoreStandIn
import standin.Auth0StandIn

/**
 * The device and the servers as the app meets them on this machine: Wi-Fi, a browser (played by the
 * stand-ins), the key store stand-in, and the stand-in servers that the settings point the app at.
 */
object StandIns {

    lateinit var auth0: Auth0StandIn
    lateinit var graphql: GraphqlStandIn

    fun start(app: Application) {
        AndroidKeyStoreStandIn.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        if (!::auth0.isInitialized) auth0 = Auth0StandIn().start()
        if (!::graphql.isInitialized) graphql = GraphqlStandIn().start()
    }
}
