package app.viewer.tasks

import com.valnotec.pdfviewer.viewer.ViewerActivity
import kotlinx.coroutines.delay

class PageScrollTask(private val activity: ViewerActivity) {
    suspend fun run() {
        ViewerActivity.setControlsVisibility(activity, true)
        // Stops once the offset reaches 1.0 or the scroll job is cancelled. Each pass adds 0.0001,
        // so a full scroll from 0 takes 10,000 steps.
        while (activity.getBinding().pdfView.getPositionOffset() < 1.0f && activity.getScrollJob().isActive) {
            activity.getBinding().pdfView.setPositionOffset(activity.getBinding().pdfView.getPositionOffset() + 1.0E-4f)
            // The pause per step comes from the scroll delay table at the current speed index, so it sets
            // the scroll speed.
            delay(activity.getScrollDelays()[activity.getScrollSpeedIndex()]);
        }
    }
}
