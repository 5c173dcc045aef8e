/*
 * Boots the application process: after the base setup it turns on vector drawable compatibility,
 * starts crash reporting, then starts Koin with four modules and lastly registers activity
 * lifecycle callbacks obtained from Koin. The three lazy properties resolve from Koin on first
 * read, so none of them may be read before startKoin has run. As a PushalotApplication it also
 * supplies the PendingIntent opened from push data.
 */
package de.elnonix.android.kundenservice

import android.app.PendingIntent
import androidx.appcompat.app.AppCompatDelegate
import app.core.DevicePrefs
import com.microsoft.appcenter.AppCenter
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
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class KundenserviceApp : BaseApplication(), PushalotApplication {

    private val apiService: AccountRepository by lazy {
        getKoin().get(AccountRepository::class, null, null)
    }

    private val storageService: DevicePrefs by lazy {
        getKoin().get(DevicePrefs::class, null, null)
    }

    /**
     * First read happens at registration in onCreate, after Koin is started.
     */
    private val lifecycleCallbacks: AppLifecycleCallbacks by lazy {
        getKoin().get(AppLifecycleCallbacks::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AppCenter.start(
            this, "YOUR_APPCENTER_APP_SECRET", Crashes::class.java
        )

        startKoin {
            androidLogger()

            androidContext(this@KundenserviceApp)

            modules(
                listOf(
                    koinAppModule,
                    appModule,
                    koinRemoteApiModule,
                    koinPushalotModule
                )
            )
        }
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * The push payload map is handed on unchanged to PushIntentBuilder, which builds the intent or
     * returns null.
     */
    override fun getLaunchIntent(data: Map<String, String>): PendingIntent? =
        PushIntentBuilder.createPendingIntent(this, data)
}
