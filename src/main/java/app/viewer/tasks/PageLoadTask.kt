package app.viewer.tasks

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import app.data.LoadPageBlock
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Posts the loaded page to liveData through postValue once the block finishes on the Dispatchers.IO context.
 */
class PageLoadTask(private val liveData: MutableLiveData<Any?>, private val viewModel: ViewerActivityViewModel, private val key: String) {
    suspend fun run() {
        // the block is a compiled suspend lambda, so it is passed to withContext as one
        liveData.postValue(withContext(Dispatchers.IO, LoadPageBlock(viewModel.getEventLogger(), key, null) as suspend CoroutineScope.() -> Any?))
    }
}
