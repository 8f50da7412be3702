/*
 * Holds an optional OAID and its limited-tracking flag; a null, empty or whitespace-only OAID
 * counts as blank.
 */
package ir.dorravo.device

internal data class OaidInfo(
    val oaid: String? = null,
    val isLimitedOaidTracking: Boolean? = null,
) {
    fun isOaidBlank() = oaid.isNullOrBlank()
}
