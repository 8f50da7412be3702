package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals
import java.util.Collections

internal object UserInfoStampProvider : MapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.USER_INFO_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun getData(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val userId = metrixComponent.userInfo().userId()
        // Single-entry immutable map; an empty user id is sent as null.
        return Collections.singletonMap("userId", userId.ifEmpty { null })
    }
}
