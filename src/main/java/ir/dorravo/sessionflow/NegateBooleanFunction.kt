package ir.dorravo.sessionflow

/**
 * Returns logical negation of the given boolean.
 */
internal object NegateBooleanFunction: (Boolean) -> Boolean {
    /**
     * Stateless object, so one shared instance serves every caller.
     */
    override fun invoke(value: Boolean): Boolean = !value
}
