/*
 * Runs the source handler's initialize and returns its result unchanged.
 */
package app.source.io

class SourceInitTask(private val source: DocumentSource) {
    suspend fun run(): Any {
        return source.getHandler().initialize()
    }
}
