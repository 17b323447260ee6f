// Stand-in for the ad-measurement futures wrapper of androidx privacysandbox (made-up name
// app.source.io.DocumentSource) and the measurement manager it holds: each call hands on to the
// platform's android.adservices.measurement.MeasurementManager and suspends until it answers.
package app.source.io

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.util.ContinuationOutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class DocumentSource(private val manager: Manager) {
    fun getHandler(): Manager = manager

    class Manager(private val measurementManager: MeasurementManager) {
        private val direct = Executor { it.run() }

        private fun <T> receiver(continuation: Continuation<T>) = ContinuationOutcomeReceiver<T, Exception>(
            object : Continuation<T> {
                override val context: CoroutineContext get() = continuation.context

                override fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
            })

        suspend fun forwardEvent(uri: Uri, event: InputEvent?) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerSource(uri, event, direct, receiver(it))
            }
        }

        suspend fun initialize(): Int = suspendCancellableCoroutine {
            measurementManager.getMeasurementApiStatus(direct, receiver(it))
        }

        suspend fun openUri(uri: Uri) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerTrigger(uri, direct, receiver(it))
            }
        }
    }
}
