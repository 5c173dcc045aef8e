package de.elnonix.android.kundenservice

import android.app.PendingIntent
import androidx.appcompat.app.g_2
import app.core.DevicePrefs
import com.microsoft.appcenter.crashes.Crashes
import account.AccountRepository
import app.res.appModule
import app.res.PushIntentBuilder
import base.BaseApplication
import de.elnonix.android.apiclient.koinRemoteApiModule
import de.elnonix.android.pushalot.PushalotApplication
import de.elnonix.android.pushalot.koinPushalotModule
import di.AppLifecycleCallbacks
import di.koinAppModule
import ja.a_2

class KundenserviceApp : BaseApplication(), PushalotApplication {

    /**
     * Resolved lazily, so the first access must come after the Koin modules are loaded in
     * onCreate.
     */
    private val apiService: AccountRepository by lazy {
        ia.a_2.a(this).e(AccountRepository::class, null, null)
    }

    private val storageService: DevicePrefs by lazy {
        ia.a_2.a(this).e(DevicePrefs::class, null, null)
    }

    private val lifecycleCallbacks: AppLifecycleCallbacks by lazy {
        ia.a_2.a(this).e(AppLifecycleCallbacks::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()
        g_2.I(true)
        g5.b_2.t(
            this, "YOUR_APPCENTER_APP_SECRET", Crashes::class.java
        )

        // The Koin modules are loaded here; any lazy property read before this block would fail to
        // resolve.
        ra.a_2.b {
            a_2.c(this)

            a_2.a(this, this@KundenserviceApp)

            d(
                listOf(
                    koinAppModule,
                    appModule,
                    koinRemoteApiModule,
                    koinPushalotModule
                )
            )
        }
        // Must run after the modules are loaded, since reading lifecycleCallbacks resolves it from
        // Koin.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Builds the tap action for a push from its data map; a null result means the push has no
     * launch action.
     */
    override fun getLaunchIntent(data: Map<String, String>): PendingIntent? =
        PushIntentBuilder.createPendingIntent(this, data)
}
