/*
 * Implements a flow collector with two behaviours, chosen by the constructor and recorded in kind,
 * so its three fields mean different things per mode. In mode 0 each value is checked by a
 * suspending predicate and dropped while it returns true; the first value it rejects is emitted
 * downstream and marks the shared BooleanRef, after which every value is forwarded without asking
 * the predicate. In mode 1 each value is handed, with the stored context, the c4.a_2.k result and
 * the r_2 wrapper, to b4.j_2.a under the caller's continuation.
 */
package app.coroutine

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import b4.r_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DistinctFlow : FlowCollector<Any?> {
    val kind: Int
    val state: Any?
    val upstream: Any?
    val predicate: Function2<Any?, Any?, Any?>

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: Function2<Any?, Any?, Any?>) {
        kind = 0
        state = matched
        upstream = downstream
        this.predicate = predicate
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 1
        state = context
        upstream = c4.a_2.k(context)
        predicate = r_2(downstream, null)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val matched = state as Ref.BooleanRef
                // Once any value passes, element stays set and every later value goes straight
                // downstream without calling the predicate.
                if (matched.element) {
                    (upstream as FlowCollector<Any?>).emit(value)
                    return
                }
                // the predicate is a suspending lambda that takes the continuation directly
                val dropping = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    predicate.invoke(value, continuation)
                }
                // With a predicate of value < 3 and values 1, 2, 3, 1, the first two are dropped,
                // 3 sets matched and is emitted, and the final 1 goes through the early branch
                // above unchecked.
                if (!(dropping as Boolean)) {
                    matched.element = true
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    b4.j_2.a(state as CoroutineContext, value, upstream, predicate as r_2, continuation)
                }
            }
        }
    }
}
