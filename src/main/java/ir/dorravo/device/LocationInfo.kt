package ir.dorravo.device

/**
 * Contains information about device location
 */
internal data class LocationInfo(
    val latitude: Double?,
    val longitude: Double?,
    val addressInfo: LocationAddressInfo?
)
