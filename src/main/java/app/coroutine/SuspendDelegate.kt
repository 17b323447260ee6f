package app.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref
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
                    (context as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            else -> {
                // The incoming value must be a MutablePreferences holding a String under valueKey;
                // any other shape throws ClassCastException.
                delegate.emit(StoredValue((value as MutablePreferences).get(PreferenceKeys.valueKey) as String))
            }
        }
    }
}
