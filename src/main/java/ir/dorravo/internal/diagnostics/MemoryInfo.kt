/*
 * Holds one memory snapshot, with every field nullable.
 */
package ir.dorravo.internal.diagnostics

data class MemoryInfo(
    val total: Long?,
    val free: Long?,
    val lowMemory: Boolean?,
)
