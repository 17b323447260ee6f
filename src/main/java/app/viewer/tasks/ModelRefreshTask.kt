package app.viewer.tasks

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ModelRefreshTask(private val viewModel: ViewerActivityViewModel, private val horizontal: Boolean) {
    suspend fun run() {
        // Stores the horizontal flag in the preference store.
        suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.getPreferenceStore().setHorizontal(horizontal, it) }
    }
}
