/*
 * Passes one input event for a URI to the source's handler on run.
 */
package app.source.io

import android.net.Uri
import android.view.InputEvent

class EventForwardTask(private val source: DocumentSource, private val uri: Uri, private val event: InputEvent) {
    suspend fun run() {
        source.getHandler().forwardEvent(uri, event)
    }
}
