// Stand-in for kotlinx.coroutines.flow.Flow (R8 name app.coroutine.b_2): k is its collect.
package app.coroutine

interface b_2 {
    suspend fun k(collector: c_2)
}
