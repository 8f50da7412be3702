/*
 * Bundles a ReferrerClient with the SessionState so both travel together.
 */
package ir.dorravo.provider

import ir.dorravo.device.ReferrerClient
import ir.dorravo.sessionflow.SessionState

class ReferrerDependencies(
    val referrerClient: ReferrerClient,
    val referrerRepository: SessionState,
)
