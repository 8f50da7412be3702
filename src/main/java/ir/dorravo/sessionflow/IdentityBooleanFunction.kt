/*
 * A stateless singleton that can be passed wherever a Boolean mapping function is expected.
 */
package ir.dorravo.sessionflow

/**
 * Returns given boolean.
 */
internal object IdentityBooleanFunction: (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
