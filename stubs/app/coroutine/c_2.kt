// Stand-in for kotlinx.coroutines.flow.FlowCollector (R8 name app.coroutine.c_2): b is its emit.
package app.coroutine

interface c_2 {
    suspend fun b(value: Any?)
}
