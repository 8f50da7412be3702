/*
 * Reports whether a content provider with the given authority is installed; a lookup exception
 * counts as unavailable.
 */
package ir.dorravo.referrer.providers

import android.content.Context

internal fun isProviderAvailable(context: Context, authority: String): Boolean {
    val knownUriProvider =
        try {
            context.packageManager.resolveContentProvider(
                authority,
                0
            )
        } catch (e: Exception) {
            null
        }
    return knownUriProvider != null
}
