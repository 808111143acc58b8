package unnamed

// Yields the stored values, then base + index for every set bit of the two 64-bit masks.
private fun BitSetHolder.forEachSetBitCoroutine(): Sequence<Long> = sequence {
    wordValues?.forEach { yield(it) }
    val base = base

    var current = highBits
    while (current != 0L) {
        val i = current.countTrailingZeroBits()
        // Clears the lowest set bit; highBits 0b1010 yields base+1, then base+3.
        current = current xor (1L shl i)
        yield(base + i)
    }

    current = lowBits
    while (current != 0L) {
        val i = current.countTrailingZeroBits()
        current = current xor (1L shl i)
        yield(base + 64 + i)
    }
}
