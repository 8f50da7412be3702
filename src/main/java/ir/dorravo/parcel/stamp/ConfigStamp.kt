/*
 * Stamp whose only field is the current time in milliseconds, rebuilt on every write.
 */
package ir.dorravo.parcel.stamp

import ir.dorravo.internal.utils.common.nowMillis

internal object ConfigStamp : MapStamp() {
    override fun getStampType(): StampType = StampType.CONFIG_STAMP

    override fun data(): Map<String, Any?> {
        return mapOf(
            "timestamp" to nowMillis()
        )
    }

}
