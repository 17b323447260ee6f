package extensions

import android.content.Context
import android.view.View
import views.ViewBinders

/** The view helpers as Kotlin extensions; each hands on to [ViewBinders]. */
fun View.visible() = ViewBinders.show(this)

fun View.gone() = ViewBinders.hide(this)

/**
 * true calls visible() and false calls gone(), so a hidden view takes no layout space.
 */
fun View.visibilityGone(visible: Boolean) = if (visible) visible() else gone()

fun View.onClick(action: () -> Unit) = ViewBinders.setOnClick(this, action)

fun Context.showToast(messageId: Int) = ViewBinders.showToast(this, messageId)
