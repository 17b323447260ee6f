/*
 * Has the source's handler open the given URI when run.
 */
package app.source.io

import android.net.Uri

class UriOpenTask(private val source: DocumentSource, private val uri: Uri) {
    suspend fun run() {
        source.getHandler().openUri(uri)
    }
}
