/*
 * Holds nullable screen measurements and flattens them into a string-keyed map, keeping absent
 * values as null entries.
 */
package ir.dorravo.device

data class ScreenInfo(
    val layoutSize: Int?,
    val width: Int?,
    val height: Int?,
    val density: Int?,
    val orientation: String?,
    val screenFormat: String?
) {
    /**
     * Keys match the property names, and all six entries are present even when a value is null.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "layoutSize" to layoutSize,
            "width" to width,
            "height" to height,
            "density" to density,
            "orientation" to orientation,
            "screenFormat" to screenFormat
        )
    }
}
