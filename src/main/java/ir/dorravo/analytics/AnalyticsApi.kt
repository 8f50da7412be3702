package ir.dorravo.analytics

import ir.dorravo.AttributionData
import ir.dorravo.messaging.Parcel
import ir.dorravo.network.ResponseModel
import unnamed.cr
import unnamed.dh1
import unnamed.g23
import unnamed.gz2
import unnamed.hd1
import unnamed.hh1
import unnamed.sv

/**
 * sendTrackerPing expects no response body (Void).
 */
internal interface AnalyticsApi {
    /**
     * The parcel is the request body; the four header values identify the app, authorisation,
     * platform and SDK version.
     */
    @gz2("/v3/engagement_event")
    @hh1("Content-Type: application/json")
    fun sendEngagementEvent(
        @dh1("X-Application-Id") applicationId: String,
        @dh1("Authorization") authId: String,
        @dh1("MTX-Platform") platform: String,
        @dh1("MTX-SDK-Version") sdkVersion: String,
        @cr parcel: Parcel
    ): sv<ResponseModel>

    @hd1("/apps/{appId}/users/{userId}/attribution-info")
    fun fetchAttribution(
        @g23("appId") appId: String,
        @g23("userId") userId: String
    ): sv<AttributionData>

    @hd1("https://tracker.example/{metrixTracker}")
    fun sendTrackerPing(
        @g23("metrixTracker") metrixTracker: String
    ): sv<Void>
}
