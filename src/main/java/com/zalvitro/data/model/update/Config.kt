/*
 * Settings model that Moshi's generated adapter builds from JSON and that is passed between
 * Android components as a Parcelable. It holds feature flags, an optional license key, an optional
 * list of links and a dialog limit. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a parcel has no field names. Any field added to the
 * constructor must be added to both methods at the same position.
 */
package com.zalvitro.data.model.update

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * When a field is missing from the JSON or the constructor call, every flag defaults to true and
 * the limit to -1.
 */
@JsonClass(generateAdapter = true)
data class Config(
    val isFCMActive: Boolean = true,
    val isYandexActive: Boolean = true,
    val isMetrixActive: Boolean = true,
    val isAdtraceActive: Boolean = true,
    val isWebEngageActive: Boolean = true,
    val isPaymentLogActive: Boolean = true,
    val webEngageLicenseKey: String? = null,
    val linksToOpenOutOfApp: List<LinkToOpenOutOfApp>? = null,
    val postNotificationDialogLimit: Int = -1,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            public override fun `createFromParcel`(parcel: Parcel): Config {
                val ret: Config
                // Booleans are stored as ints, and any non-zero value reads as true, which matches
                // the 1 or 0 that writeToParcel writes.
                var isFCMActive = parcel.readInt() != 0
                var isYandexActive = parcel.readInt() != 0
                var isMetrixActive = parcel.readInt() != 0
                var isAdtraceActive = parcel.readInt() != 0
                var isWebEngageActive = parcel.readInt() != 0
                var isPaymentLogActive = parcel.readInt() != 0
                var webEngageLicenseKey = parcel.readString()
                var linksToOpenOutOfApp: MutableList<LinkToOpenOutOfApp>?
                if (parcel.readInt() == 0) {
                    linksToOpenOutOfApp = null
                } else {
                    val size: Int = parcel.readInt()
                    linksToOpenOutOfApp = mutableListOf()
                    for (i in 0 until size) {
                        linksToOpenOutOfApp.add(parcelableCreator<LinkToOpenOutOfApp>().`createFromParcel`(parcel))
                    }
                }
                // This is read last because writeToParcel writes it last. Reordering either side
                // would shift every later read.
                var postNotificationDialogLimit = parcel.readInt()
                ret = Config(
                    isFCMActive,
                    isYandexActive,
                    isMetrixActive,
                    isAdtraceActive,
                    isWebEngageActive,
                    isPaymentLogActive,
                    webEngageLicenseKey,
                    linksToOpenOutOfApp,
                    postNotificationDialogLimit
                )
                return ret
            }

            public override fun `newArray`(size: Int): kotlin.Array<Config?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeInt(if (isFCMActive) 1 else 0)
        parcel.writeInt(if (isYandexActive) 1 else 0)
        parcel.writeInt(if (isMetrixActive) 1 else 0)
        parcel.writeInt(if (isAdtraceActive) 1 else 0)
        parcel.writeInt(if (isWebEngageActive) 1 else 0)
        parcel.writeInt(if (isPaymentLogActive) 1 else 0)
        parcel.writeString(webEngageLicenseKey)
        // The writer puts 0 for a null list, or 1 and then the size. This way an empty list (1, 0)
        // reads back as empty, not as null.
        if (linksToOpenOutOfApp === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val list = linksToOpenOutOfApp
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(postNotificationDialogLimit)
    }
}
