/*
 * Holds a device location's address fields and coordinates, with every text field defaulting to
 * null and the coordinates to 0.0, and can flatten them into a string-keyed map.
 */
package ir.dorravo.device

/**
 * Address of a device's location
 */
internal data class LocationAddressInfo(
    val featureName: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val locality: String? = null,
    val subLocality: String? = null,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val premises: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) {
    /**
     * Keys match the property names except the coordinates, which become "lat" and "lon"; null
     * fields stay in the map as null values and are not dropped.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "featureName" to featureName,
        "adminArea" to adminArea,
        "subAdminArea" to subAdminArea,
        "locality" to locality,
        "subLocality" to subLocality,
        "thoroughfare" to thoroughfare,
        "subThoroughfare" to subThoroughfare,
        "premises" to premises,
        "postalCode" to postalCode,
        "countryCode" to countryCode,
        "countryName" to countryName,
        "lat" to latitude,
        "lon" to longitude,
    )
}
