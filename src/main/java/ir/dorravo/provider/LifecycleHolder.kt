/*
 * Holds a single LifecycleState created along with the holder.
 */
package ir.dorravo.provider

import android.content.Context
import ir.dorravo.internal.utils.common.LifecycleState

class LifecycleHolder(context: Context) {
    val lifecycleState = LifecycleState()
}
