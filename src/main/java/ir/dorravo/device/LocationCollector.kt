/*
 * Reads the device's most recent known location and, where the platform geocoder can resolve it,
 * the matching street address. getLocationInfo first checks the location permissions, then asks
 * getLastKnownLocations for the newest fix across enabled providers. It then reverse-geocodes that
 * fix and returns its coordinates together with the first address found, if any. A null result
 * means no permission or no location fix, while a missing address only leaves the address part
 * null.
 */
package ir.dorravo.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import ir.dorravo.internal.log.Mlog
import java.util.Locale

internal class LocationCollector(
    private val context: Context,
) {

    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    /**
     * Returns null unless at least one of coarse or fine location is granted; either one alone is
     * enough to continue.
     */
    fun getLocationInfo(): LocationInfo? {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        // Picks the freshest fix over all enabled providers rather than trusting a single
        // provider.
        val lastLocation: Location? = getLastKnownLocations()

        val latitude: Double?
        val longitude: Double?
        var addresses: List<Address> = listOf()
        if (lastLocation != null) {
            val geocoder = Geocoder(context, Locale.getDefault())
            // A geocoder failure is only logged; addresses stays empty, so the coordinates are
            // still returned with a null address.
            try {
                addresses =
                    geocoder.getFromLocation(lastLocation.latitude, lastLocation.longitude, 1)
            } catch (e: Exception) {
                Mlog.error(locationLogTag, "Error trying to get location addresses",
                    "message" to e.localizedMessage)
            }
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude
        }else {
            // With no cached fix on any provider, nothing is reported, not even partial data.
            return null
        }

        var locationAddressInfo: LocationAddressInfo? = null
        if (addresses.isNotEmpty()) {
            // Inside apply, this.latitude and this.longitude are the Address's own coordinates;
            // without the qualifier the outer local latitude and longitude would be used instead.
            addresses[0].apply {
                locationAddressInfo = LocationAddressInfo(
                    featureName = featureName,
                    adminArea = adminArea,
                    subAdminArea = subAdminArea,
                    locality = locality,
                    subLocality = subLocality,
                    thoroughfare = thoroughfare,
                    subThoroughfare = subThoroughfare,
                    premises = premises,
                    postalCode = postalCode,
                    countryCode = countryCode,
                    countryName = countryName,
                    latitude = this.latitude,
                    longitude = this.longitude
                )
            }
        }
        return LocationInfo(latitude, longitude,locationAddressInfo)
    }

     private fun getLastKnownLocations(): Location? {
        var lastLocation: Location? = null
        locationManager?.getProviders(true)?.let {
            for (locationProvider in it) {
                // Providers with no cached location are skipped, and a null LocationManager yields
                // no providers and a null result.
                val result = locationManager?.getLastKnownLocation(locationProvider) ?: continue
                Mlog.debug(locationLogTag, "retrieved last known location",
                    "Provider" to locationProvider,
                    "location" to "${result.latitude}, ${result.longitude}")
                // Keeps the fix with the largest timestamp; for example, fixes at times 1000 and
                // 1500 leave the 1500 one.
                if (lastLocation == null || result.time > lastLocation.time) {
                    lastLocation = result
                }
            }
        }
        return lastLocation
    }

    private companion object {
        private const val locationLogTag = "Location"
    }
}
