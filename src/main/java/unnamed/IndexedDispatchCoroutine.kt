package unnamed

// Walks the linked entries of the source from its head, storing each index on the sink before yielding the element.
fun <T> dispatchIndexed(
	input: Source<T>,
	sink: Emitter<T>,
): suspend CoroutineScopeWrapper<T>.() -> Unit = {
	val storage = input.storage
	val links = storage.links
	var idx = storage.head
	while (idx != Int.MAX_VALUE) {
		// The next index is the 31 bits starting at bit 31 of the link. Int.MAX_VALUE ends the
		// walk.
		val next = (links[idx] shr Int.SIZE_BITS - 1).toInt() and Int.MAX_VALUE
		sink.index = idx
		yield(input.storage.elements[idx] as T)
		idx = next
	}
}
