/*
 * Send modes, each serialized by Moshi under its lowercase JSON name.
 */
package ir.dorravo.event

import com.squareup.moshi.Json

enum class SendPolicy {
    @Json(name = "whenever")
    WHENEVER,
    @Json(name = "buffer")
    BUFFER,
    @Json(name = "immediate")
    IMMEDIATE
}
