/*
 * Talks to the consent server through a Retrofit ApiService, which is built once in the
 * constructor on OkHttp with a lenient kotlinx JSON converter. refreshVendorList fetches the
 * vendor list, stamps it with the local download time and stores it in LocalRepository.
 * sendUpdateTrackers turns a ConsentStoreModel into an ApiBody and posts it under the UUID that
 * LocalRepository keeps. Both methods catch every Exception and only log it, so callers never see
 * a failure.
 */
package de.elnonix.consent.domain

import android.util.Log
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.Calendar

internal class ApiRepository(
    private val appIdentifier: String,
    private val appVersion: String,
    private val localRepository: LocalRepository,
) {
    /**
     * ignoreUnknownKeys lets server responses add fields without breaking decoding, and isLenient
     * accepts relaxed JSON syntax.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    private val apiService: ApiService

    init {
        val client = OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // At level NONE the interceptor logs neither requests nor bodies.
                    level = HttpLoggingInterceptor.Level.NONE
                },
            )
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            // -Dconsent.baseUrl points it at another server (here: the stand-in in stubs/)
            .baseUrl(System.getProperty("consent.baseUrl") ?: "https://consent.example")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Fetches latest vendor list and stores it locally
     */
    suspend fun refreshVendorList() {
        try {
            val vendorList = apiService.fetchVendorList()
            // The download time is overwritten with the local clock before storing, so it records
            // when this device fetched the list.
            vendorList.downloaded = Calendar.getInstance().time
            localRepository.setCurrentVendorList(vendorList)
            Log.v("AcmeConsentTracker", "Vendor list refresh successfully")
        } catch (e: Exception) {
            Log.v("AcmeConsentTracker", "Failed to refresh vendor list: ", e)
        }
    }

    suspend fun sendUpdateTrackers(model: ConsentStoreModel) {
        try {
            // Date.time is in milliseconds, and integer division truncates it to seconds, e.g.
            // 1_700_000_000_999 becomes 1_700_000_000.
            val expiresAt = model.updateAfter.time / 1000
            // associateBy keeps the last entry for a repeated itemId, so duplicates collapse to
            // one flag.
            val consent: Map<ConsentItem.Id, Boolean> = model.entries.associateBy(
                keySelector = { it.itemId },
                valueTransform = { it.enabled },
            )
            val body = ApiBody(
                os = "Android",
                appIdentifier = appIdentifier,
                version = appVersion,
                expiresAt = expiresAt,
                consent = consent,
            )
            // The UUID is obtained, or created on first use, after the body is built, and it
            // identifies this install to the server.
            val uuid = localRepository.getOrCreateUUID()
            apiService.saveTrackingConsent(uuid, body)
            Log.v("AcmeConsentTracker", "Consent send successfully")
        } catch (e: Exception) {
            // Send failures are logged at error level, while vendor-list failures are logged only
            // at verbose level.
            Log.e("AcmeConsentTracker", "Save trackers error: ", e)
        }
    }
}
