/*
 * Link with a required text, an optional url and an optional description, read from JSON by
 * Moshi's generated adapter and passed between components as a Parcelable. slug pulls the "market"
 * query parameter out of the url, and sortedLinks uses it to order and filter lists of links.
 */
package com.zalvitro.data.model.update

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "text")
    val text: String,
    @Json(name = "url")
    val url: String?,
    @Json(name = "description")
    val description: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            public override fun `createFromParcel`(parcel: Parcel): Link {
                val ret: Link
                // text is always written from a non-null property, so the !! holds for parcels
                // produced by writeToParcel.
                val text = parcel.readString()!!
                val url = parcel.readString()
                val description = parcel.readString()
                ret = Link(
                    text,
                    url,
                    description
                )
                return ret
            }

            public override fun `newArray`(size: Int): kotlin.Array<Link?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns null when url is null or has no market parameter. For example, a url ending in
     * ?market=abc gives "abc".
     */
    fun slug(): String? {
        val uri = Uri.parse(this.url ?: return null)
        return uri.getQueryParameter("market")
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(description)
    }
}
