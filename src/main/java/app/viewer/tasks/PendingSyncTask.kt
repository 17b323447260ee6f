/*
 * Records a last-shown time only if the first value read from the stored time flow is zero.
 */
package app.viewer.tasks

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel
import kotlinx.coroutines.flow.first

class PendingSyncTask(private val viewModel: ViewerActivityViewModel) {
    suspend fun run() {
        if (viewModel.getPreferenceStore().getLastShownTimeFlow().first() == 0L) {
            viewModel.getPreferenceStore().setLastShownTime()
        }
    }
}
