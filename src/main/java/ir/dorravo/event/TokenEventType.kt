/*
 * Token event kinds, each serialized under the name given by JsonName.
 */
package ir.dorravo.event

import unnamed.JsonName

enum class TokenEventType {
    @JsonName(name = "fcmToken")
    FCM_TOKEN,

    @JsonName(name = "deepLinkReAttribution")
    DEEPLINK_RE_ATTRIBUTION
}
