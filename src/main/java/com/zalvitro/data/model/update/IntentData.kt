/*
 * Parcelable description of an intent, with a required action and data and an optional type,
 * extras map and package name. The @Json annotations map the JSON keys, including "package" to
 * packageName. Writing and reading follow the same field order. The extras map goes through the
 * parcel as a presence flag, an entry count and then key/value pairs.
 */
package com.zalvitro.data.model.update

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.LinkedHashMap

data class IntentData(
    @Json(name = "action")
    val action: String,
    @Json(name = "data")
    val data: String,
    @Json(name = "type")
    val type: String?,
    @Json(name = "extras")
    val extras: Map<String, Any?>?,
    @Json(name = "package")
    val packageName: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentData> = object : Parcelable.Creator<IntentData> {
            public override fun `createFromParcel`(parcel: Parcel): IntentData {
                val ret: IntentData
                // action and data are non-null constructor parameters, so a null read here throws.
                // writeToParcel always writes them from non-null properties.
                var action = parcel.readString()!!
                var data = parcel.readString()!!
                var type = parcel.readString()
                var extras: MutableMap<String, Any?>?
                if (parcel.readInt() == 0) {
                    extras = null
                } else {
                    val size: Int = parcel.readInt()
                    // A LinkedHashMap keeps the entries in the order they were written. Values
                    // come back through readValue with this class's loader, so each value must be
                    // a type that writeValue supports.
                    extras = LinkedHashMap(size)
                    for (i in 0 until size) {
                        var key: String = parcel.readString()!!
                        var value: Any? = parcel.readValue(IntentData::class.java.getClassLoader())
                        extras.put(key, value)
                    }
                }
                var packageName = parcel.readString()
                ret = IntentData(action, data, type, extras, packageName)
                return ret
            }

            public override fun `newArray`(size: Int): kotlin.Array<IntentData?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeString(action)
        parcel.writeString(data)
        parcel.writeString(type)
        // A null map writes 0. Otherwise the writer puts 1 and the entry count, so an empty map
        // reads back as empty, not as null.
        if (extras === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val map = extras
            parcel.writeInt(map.size)
            map.forEach {
                parcel.writeString(it.key)
                parcel.writeValue(it.value)
            }
        }
        parcel.writeString(packageName)
    }
}
