package de.elnonix.consent.domain;

import coroutines.ResumeCallback;

import http.BodyParam;
import http.HttpGet;
import http.HttpPut;
import http.PathParam;

public interface ApiService {

    @HttpGet("/vendors")
    Object fetchVendorList(ResumeCallback continuation);

    /**
     * The DEVICE_ID placeholder in the path takes the deviceId argument.
     */
    @HttpPut("/device/{DEVICE_ID}")
    Object saveTrackingConsent(
            @PathParam("DEVICE_ID") String deviceId,
            @BodyParam ApiBody body,
            ResumeCallback continuation
    );

}
