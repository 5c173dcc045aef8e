/*
 * Declares the consent server's two suspending Retrofit calls: fetching the vendor list, and a PUT
 * of one device's tracking consent.
 */
package de.elnonix.consent.domain

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ApiService {

    @GET("/vendors")
    suspend fun fetchVendorList(): VendorList

    /**
     * The DEVICE_ID placeholder in the path takes the deviceId argument.
     */
    @PUT("/device/{DEVICE_ID}")
    suspend fun saveTrackingConsent(
        @Path("DEVICE_ID") deviceId: String,
        @Body body: ApiBody,
    )

}
