/*
 * Stores the horizontal flag in the view model's preference store when run.
 */
package app.viewer.tasks

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel

class ModelRefreshTask(private val viewModel: ViewerActivityViewModel, private val horizontal: Boolean) {
    suspend fun run() {
        viewModel.getPreferenceStore().setHorizontal(horizontal)
    }
}
