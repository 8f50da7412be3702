/*
 * Creates one EventTypeFactory on the first get and returns the cached instance afterward, unless
 * instance is reassigned.
 */
package ir.dorravo.event

import ir.dorravo.internal.utils.common.di.Provider

internal object EventTypeFactoryProvider : Provider<EventTypeFactory> {

    var instance: EventTypeFactory? = null

    override fun get(): EventTypeFactory {
        return instance ?: EventTypeFactory().also {
            instance = it
        }
    }
}
