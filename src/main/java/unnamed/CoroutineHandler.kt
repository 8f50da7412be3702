/*
 * Runs one of two kinds of suspending work, chosen by an integer tag, and casts the subject to
 * match that tag.
 */
package unnamed

import kotlinx.coroutines.withContext

private class CoroutineHandler(
    private val kind: Int, // 0=DataStoreHandler, 1=SuspendState
    private val subject: Any
) {
    suspend fun run(): Any? {
        return if (kind == 0) {
            (subject as DataStoreHandler).process()
            // The DataStoreHandler branch discards whatever process returns and yields Unit.
            Unit
        } else (subject as SuspendState).runScope()
    }
}

private suspend fun SuspendState.runScope(): Any? {
  // A closed scope fails fast with IllegalStateException before any switch to its context.
  if (closed.get()) error("This scope has already been closed.")
  return withContext(context) {
    this@runScope.execute()
  }
}
