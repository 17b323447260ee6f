package app.coroutine

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import storage.PreferenceKeys
import storage.StoredValue

class SuspendDelegate(
    val delegate: FlowCollector<Any?>,
    val context: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    // the failure is recorded for the caller before it is rethrown
                    (context as ObjectRef<Any?>).element = e
                    throw e
                }
            }
            else -> {
                // The incoming value must be Preferences holding a String under valueKey; any other
                // shape throws ClassCastException.
                delegate.emit(StoredValue((value as Preferences).get(PreferenceKeys.valueKey) as String))
            }
        }
    }
}
