package app.viewer.tasks

import kotlinx.coroutines.Dispatchers
import app.data.PageInfo
import app.data.SavePageBlock
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class PageOpenTask(private val page: PageInfo, private val viewModel: ViewerActivityViewModel) {
    suspend fun run() {
        val page = page
        // Logs the page number and title before saving.
        Timber.d("The page is " + page.number + " " + page.title)
        // the block is a compiled suspend lambda, so it is passed to withContext as one
        withContext(Dispatchers.IO, SavePageBlock(viewModel.getEventLogger(), page, null) as suspend CoroutineScope.() -> Any?)
    }
}
