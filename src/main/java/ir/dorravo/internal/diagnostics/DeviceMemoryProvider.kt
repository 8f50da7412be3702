/*
 * Reports device memory figures and the screen resolution. The system memory info is read once on
 * first use and kept, so every later getter call returns that same snapshot.
 */
package ir.dorravo.internal.diagnostics

import android.app.ActivityManager
import android.content.Context

import ir.dorravo.internal.utils.common.DeviceInfoHelper

class DeviceMemoryProvider(
    private val context: Context,
    private val deviceInfoHelper: DeviceInfoHelper
) {

    private val activityManagerLazy = lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    }

    private val memoryInfoLazy = lazy { readMemoryInfo() }

    /**
     * Any exception yields null, so every memory getter then returns null. A missing
     * ActivityManager skips the fill, so the default zeros and false are reported instead.
     */
    private fun readMemoryInfo() = try {
        val memInfo = ActivityManager.MemoryInfo()
        activityManagerLazy.value?.getMemoryInfo(memInfo)
        MemoryInfo(memInfo.totalMem, memInfo.availMem, memInfo.lowMemory)
    } catch (e: Exception) {
        null
    }

    fun getFreeMemory() = memoryInfoLazy.value?.free

    fun getTotalMemory() = memoryInfoLazy.value?.total

    /**
     * Formats the size as x*y, for example 1080*2340.
     */
    fun getScreenResolution() =
        deviceInfoHelper.getScreenSize().let { "${it.x}*${it.y}" }

    fun isLowMemory() = memoryInfoLazy.value?.lowMemory
}
