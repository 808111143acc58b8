/*
 * Holds two private suspend helpers. runWithPayload sets state.e, then calls wb and al in that
 * order and passes both results to state.a. updateOffset does nothing for empty text or when
 * f64.c(offset) holds; otherwise it fetches a result, converts its two packed halves, and writes
 * into state only under the checks below.
 */
package unnamed

private suspend fun runWithPayload(scope: ci3, state: ue4, owner: c60, anchor: aq, offset: Long, listener: so1) {
    // The call order is fixed: e is assigned before wb and al run.
    state.e = owner.P0(anchor, offset)
    val first = wb(owner, state, listener, scope)
    val second = al(owner, state, anchor, 0x3.toByte())
    state.a(first, second)
}

private suspend fun updateOffset(source: rx2, text: String, offset: Long, previous: f64, state: x44, converter: bn2) {
    val resolver = source as vx2
    val result = if (!text.isEmpty()) {
        if (!f64.c(offset)) {
            val request = ux2(offset, null, resolver, text)
            lw1.P(resolver.a, ii(resolver, request, null, 0xc.toByte())) as f64?
        } else {
            null
        }
    } else {
        null
    }
    if (result != null) {
        val packed = result.a
        // The high and low 32 bits are converted separately; 0x0000000500000007 yields 5 and 7
        // before conversion.
        val d = r01.d(converter.q((packed shr 0x20).toInt()), converter.q((packed and 0xffffffffL).toInt()))
        if (!f64.a(d, previous)) {
            val j = state.l().a.j
            // The state is written only when j still equals text and converter is state.b;
            // otherwise nothing changes.
            if (Intrinsics.areEqual(j, text)) {
                if (converter === state.b) {
                    state.c.b(x44.b(state.l().a, d))
                    state.w = f64(d)
                    return
                }
            }
        }
    }
}
