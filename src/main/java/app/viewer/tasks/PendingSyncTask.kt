package app.viewer.tasks

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

class PendingSyncTask(private val viewModel: ViewerActivityViewModel) {
    suspend fun run() {
        // Sets the last shown time only when the stored value is still zero.
        if (viewModel.getPreferenceStore().lastShownTimeFlow.first() == 0L) {
            suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.getPreferenceStore().setLastShownTime(it) }
        }
    }
}
