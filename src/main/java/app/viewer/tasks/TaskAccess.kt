package app.viewer.tasks

import app.settings.SettingsStore
import com.valnotec.pdfviewer.viewer.ViewerActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// The tasks read the viewer and the settings store through these accessors; the store's writes take
// a continuation in Java and are suspend functions here.
fun ViewerActivity.getBinding() = binding

fun ViewerActivity.getScrollJob() = scrollJob

fun ViewerActivity.getScrollDelays() = scrollDelays

fun ViewerActivity.getScrollSpeedIndex() = scrollSpeedIndex

/**
 * The cast is unchecked: an element that is not a Long fails only where it is read as one.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsStore.getLastShownTimeFlow() = lastShownTimeFlow as Flow<Long>

/**
 * The current continuation is handed to the continuation-taking write, and its return,
 * COROUTINE_SUSPENDED or a value, passes through unchanged.
 */
suspend fun SettingsStore.setLastShownTime() = suspendCoroutineUninterceptedOrReturn<Any?> { setLastShownTime(it) }

suspend fun SettingsStore.setHorizontal(horizontal: Boolean) = suspendCoroutineUninterceptedOrReturn<Any?> { setHorizontal(horizontal, it) }
