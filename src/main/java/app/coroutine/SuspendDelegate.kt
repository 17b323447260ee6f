package app.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import app.coroutine.c_2
import storage.PreferenceKeys
import storage.StoredValue

class SuspendDelegate(
    val delegate: c_2,
    val context: Any?,
    val kind: Int
) : c_2 {
    override suspend fun b(value: Any?) {
        when (kind) {
            0 -> {
                try {
                    delegate.b(value)
                } catch (e: Throwable) {
                    // the failure is recorded for the caller before it is rethrown
                    (context as P3.n_2).j = e
                    throw e
                }
            }
            else -> {
                // The incoming value must be a MutablePreferences holding a String under valueKey;
                // any other shape throws ClassCastException.
                delegate.b(StoredValue((value as MutablePreferences).get(PreferenceKeys.valueKey) as String))
            }
        }
    }
}
