/*
 * Pointer-gesture helpers and index checks that build descriptive exception messages.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** Keeps awaiting events on [pass] until no pointer is pressed any more. */
suspend fun AwaitPointerEventScope.awaitPointersReleased(pass: PointerEventPass) {
  // If nothing is pressed in the current event, this returns at once without awaiting anything.
  if (currentEvent.changes.fastAny { it.pressed }) {
    do {
      val event = awaitPointerEvent(pass)
    } while (event.changes.fastAny { it.pressed })
  }
}

/** Runs [block] in a single pointer event scope while the calling coroutine is active. */
suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
  // The caller's context is captured here so the loop stops when the outer coroutine is cancelled.
  // All iterations share one event scope.
  val context = coroutineContext
  awaitPointerEventScope {
    while (context.isActive) {
      block()
    }
  }
}

fun checkElementIndex(index: Int, size: Int) {
  if (index >= 0 && index < size) return
  // A negative size is reported only when the index is not negative. For example, index 2 with
  // size -1 throws IllegalArgumentException, while index -1 with size -5 gets the "must not be
  // negative" message.
  val message = if (index >= 0) {
    if (size < 0) throw IllegalArgumentException("negative size: $size")
    "index ($index) must be less than size ($size)"
  } else {
    "index ($index) must not be negative"
  }
  throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
  if (start < 0 || end < start || end > size) {
    throw IndexOutOfBoundsException(
      when {
        // Start is checked before end. For example, start 5, end 3 and size 10 pass both range
        // checks and reach the "less than start" message.
        start !in 0..size -> badPositionIndexes("start index", start, size)
        end !in 0..size -> badPositionIndexes("end index", end, size)
        else -> "end index ($end) must not be less than start index ($start)"
      }
    )
  }
}

fun badPositionIndexes(desc: String, index: Int, size: Int): String {
  // A negative index is reported before the size is checked.
  if (index < 0) return "$desc ($index) must not be negative"
  if (size >= 0) return "$desc ($index) must not be greater than size ($size)"
  throw IllegalArgumentException("negative size: $size")
}
