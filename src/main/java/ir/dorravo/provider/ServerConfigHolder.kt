/*
 * Wraps a ServerConfig for handing out through ServerConfigProvider.
 */
package ir.dorravo.provider

import ir.dorravo.internal.ServerConfig

class ServerConfigHolder(
    val serverConfig: ServerConfig,
)
