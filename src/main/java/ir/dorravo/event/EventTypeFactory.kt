/*
 * Maps each StampType value to its stamp provider and returns the providers in the enum's
 * declaration order, one per value. Each call builds a new list, but its elements are the same
 * provider values every time.
 */
package ir.dorravo.event

import ir.dorravo.parcel.stamp.AcquisitionInfoStamp
import ir.dorravo.parcel.stamp.AppInfoStamp
import ir.dorravo.parcel.stamp.ConfigStamp
import ir.dorravo.parcel.stamp.ConnectionInfoStamp
import ir.dorravo.parcel.stamp.DeviceInfoStamp
import ir.dorravo.parcel.stamp.LocationInfoStamp
import ir.dorravo.parcel.stamp.ReferrerInfoStampProvider
import ir.dorravo.parcel.stamp.ReferrersListStampProvider
import ir.dorravo.parcel.stamp.SimInfoStampProvider
import ir.dorravo.parcel.stamp.StampProvider
import ir.dorravo.event.stamp.StampType
import ir.dorravo.parcel.stamp.SystemAttributesStampProvider
import ir.dorravo.parcel.stamp.UserGlobalAttributesStampProvider
import ir.dorravo.parcel.stamp.UserInfoStampProvider

internal class EventTypeFactory {
    fun createEventTypes(): List<StampProvider> {
        // The when covers every StampType with no else branch, so adding a StampType will not
        // compile until it gets a provider here. Because values() drives the mapping, the size and
        // order of the result always match the enum.
        return StampType.values().toList().map {
            when (it) {
                StampType.ACQUISITION_INFO -> AcquisitionInfoStamp
                StampType.APP_INFO -> AppInfoStamp
                StampType.REFERRER_INFO -> ReferrerInfoStampProvider
                StampType.LOCATION_INFO -> LocationInfoStamp
                StampType.CONNECTION_INFO -> ConnectionInfoStamp
                StampType.DEVICE_INFO -> DeviceInfoStamp
                StampType.SIM_INFO -> SimInfoStampProvider
                StampType.USER_INFO -> UserInfoStampProvider
                StampType.SYSTEM_ATTRIBUTES -> SystemAttributesStampProvider
                StampType.USER_GLOBAL_ATTRIBUTES -> UserGlobalAttributesStampProvider
                StampType.REFERRERS_LIST -> ReferrersListStampProvider
                StampType.CONFIG -> ConfigStamp
            }
        }
    }
}
