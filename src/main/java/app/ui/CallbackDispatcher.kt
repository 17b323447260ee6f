/*
 * Adapts many unrelated platform and library callbacks, with each instance given one role: kind
 * records the role and target holds the object the callbacks act on. The view constructors choose
 * kinds 7, 8, 9 and 27 themselves, while the two-argument constructor takes any kind and target
 * from the caller. Most callbacks cast target straight to the type they need without checking
 * kind, so invoking a callback on an instance built for another role fails with
 * ClassCastException. Only onMenuItemSelected and onMenuModeChange branch on kind.
 */
package app.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.util.Preconditions
import V1.p0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.view.MotionEvent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.files.ui.FilesClickLambda
import app.files.ui.FilesFragment
import app.files.ui.FilesFragmentAction
import app.files.ui.HandleUriCoroutine
import core.FileStorage
import documents.Document
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.fragment.app.y_2
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.measurement.R1_2
import com.valnotec.pdfviewer.R
import com.valnotec.pdfviewer.viewer.ViewerActivity
import com.valnotec.pfdview.PDFView
import extensions.showToast
import timber.log.Timber
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valnotec.pfdview.listener.OnErrorListener
import com.valnotec.pfdview.listener.OnTapListener
import java.io.IOException
import java.io.StringWriter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import l.f_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import m.L0_2
import androidx.appcompat.widget.MenuItemHoverListener
import m.i_2
import androidx.profileinstaller.ProfileInstaller
import n2.n_2
import n2.o_2
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil

open class CallbackDispatcher : OnApplyWindowInsetsListener, AccessibilityViewCommand, Flow<Any?>, n_2, d2.a_2, L0_2, MenuPresenter.Callback,
        MenuBuilder.Callback, MenuItemHoverListener, ProfileInstaller.DiagnosticsCallback, ListUpdateCallback, ActivityResultCallback<Uri?>, OnTapListener, OnErrorListener {

    /**
     * Role code; only onMenuItemSelected and onMenuModeChange read it, and both compare it with
     * 21.
     */
    val kind: Int
    /**
     * Object the active role works on; its runtime type must match the cast in whichever callback
     * is invoked.
     */
    val target: Any?

    constructor(editText: EditText) {
        this.kind = 7
        // Throws NullPointerException with this message before anything is attached to a null
        // view.
        Preconditions.checkNotNull(editText, "editText cannot be null")
        // The helper holds the view in j and the text watcher in k, and becomes this instance's
        // target.
        val helper = R1_2()
        helper.j = editText
        val emojiTextWatcher = b0.i_2(editText)
        helper.k = emojiTextWatcher
        editText.addTextChangedListener(emojiTextWatcher)
        // the shared editable factory is created once, under its lock
        if (b0.a_2.b == null) {
            synchronized(b0.a_2.a) {
                // Checked again inside the lock, so two threads that both passed the outer check
                // create only one factory.
                if (b0.a_2.b == null) {
                    val factory = b0.a_2()
                    // Class.forName with initialize false loads the class without running its
                    // static initializers; if loading fails the error is swallowed, c stays unset
                    // and the factory is still installed.
                    try {
                        b0.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            b0.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    // b is set only after c has been tried, so the outer null check keeps sending
                    // other threads into the lock until setup has finished.
                    b0.a_2.b = factory
                }
            }
        }
        // Every EditText wrapped this way receives the same shared factory instance.
        editText.setEditableFactory(b0.a_2.b)
        target = helper
    }

    constructor(frameLayout: FrameLayout, imageView: ImageView) {
        // The frame layout is not stored; only the image view becomes the target.
        this.kind = 9
        target = imageView
    }

    constructor(viewGroup: ViewGroup) {
        this.kind = 27
        // The target is the group's overlay, not the group itself.
        target = viewGroup.overlay
    }

    constructor(textView: TextView) {
        this.kind = 8
        Preconditions.checkNotNull(textView, "textView cannot be null")
        target = b0.g(textView)
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    private fun y(menu: MenuBuilder) {
    }

    /**
     * Returns the same insets it received, so nothing is consumed here; the cast needs a
     * BottomSheetBehavior target.
     */
    override fun a(view: View, insets: WindowInsetsCompat, padding: o_2): WindowInsetsCompat {
        val bottomInset = insets.systemWindowInsets.bottom
        val behavior = target as BottomSheetBehavior<*>
        // BottomSheetBehavior keeps its bottom inset and peek-height update private and applies
        // both in its own insets listener.
        return insets
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // A closing sub-menu also closes its root menu with false, and then the callback in the
        // presenter's n field, if set, is told.
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        (target as i_2).n?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        // A view the behavior will not dismiss is left untouched, and false reports the command as
        // not performed.
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
            // SwipeDismissBehavior has no getter for its package-private swipe direction.
            val swipeDirection = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection")
                .apply { isAccessible = true }.getInt(swipeDismissBehavior)
            // The view slides off toward the swipe side: start-to-end in right-to-left layout or
            // end-to-start in left-to-right moves it left by its width, every other case moves it
            // right.
            val offset = if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
                -view.width
            } else {
                view.width
            }
            // For example, a view 300 pixels wide with END_TO_START in left-to-right layout shifts
            // by -300, fully off its left edge.
            ViewCompat.offsetLeftAndRight(view, offset)
            // Full transparency hides the view at its new position; true reports the command as
            // performed.
            view.alpha = 0f
            return true
        }
        return false
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = target as i_2
        // When the menu is the same object as the presenter's l field, the request is refused
        // without forwarding.
        if (menu === presenter.l) {
            return false
        }
        // the sub-menu's item must be present
        (menu as SubMenuBuilder).item.javaClass
        // Without a callback in n the sub-menu is reported as not opened.
        return presenter.n?.onOpenSubMenu(menu) ?: false
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as f_2
        // A null token clears every pending callback and message on the handler, so only the
        // newest hover's delayed post can survive.
        popup.p.removeCallbacksAndMessages(null)
        val infos = popup.r
        var index = -1
        // Identity search for the entry whose b field is the hovered menu.
        for (i in 0 until infos.size) {
            if (menu === (infos[i] as l.e_2).b) {
                index = i
                break
            }
        }
        // An unknown menu posts nothing, though the handler has already been cleared.
        if (index == -1) return
        // With three entries and the hovered menu at index 1, next is the entry at index 2; at
        // index 2 next is null.
        val next: l.e_2? = if (index + 1 < infos.size) infos[index + 1] as l.e_2 else null
        // The menu is the token, so a later onItemHoverExit for the same menu can cancel this post;
        // it runs 200 ms after now on the uptime clock.
        popup.p.postAtTime(
            p0_2(this, next, item, menu, 6),
            menu, SystemClock.uptimeMillis() + 200
        )
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Codes 9 and anything above 11 are not named here and log an empty message.
        val resultString = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // The three failure codes log at error level with data as the cause, so data must be a
        // Throwable or null there; after logging, the code becomes the receiver's result code.
        when (code) {
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND, ProfileInstaller.RESULT_IO_EXCEPTION, ProfileInstaller.RESULT_PARSE_EXCEPTION -> Log.e("ProfileInstaller", resultString, data as Throwable?)
            else -> Log.d("ProfileInstaller", resultString)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Whatever the fits-system-windows flag, the insets are returned unchanged; the target must be
     * an AppBarLayout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        // Insets are kept only when ViewCompat.getFitsSystemWindows passes; otherwise null is stored.
        val checkResult = if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            insets
        } else {
            null
        }
        // AppBarLayout keeps the stored insets and its top inset private and stores checkResult, with
        // the layout request, in its own insets listener.
        return insets
    }

    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        when (kind) {
            // Kind 21 is ActionMenuView's menu callback; the view keeps its click listener
            // package-private and hands the click to it in its own callback.
            21 -> {
                target as ActionMenuView
                return false
            }
            else -> {
                target as m.B_2
                return false
            }
        }
    }

    /**
     * The same message is logged for every diagnostic code, and data is ignored.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            // ActionMenuView keeps this callback package-private and calls it itself.
            21 -> target as ActionMenuView
            else -> {}
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = b4.l_2(collector, coroutineContext)
        // the block is always run on the safe collector, which is released afterwards
        try {
            // The target must be a two-argument function taking the collector and the
            // continuation; its result, or its eventual result after suspending, completes
            // collect.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (target as Function2<Any?, Any?, Any?>).invoke(safeCollector, continuation)
            }
        } finally {
            // Placed in finally so the release also happens when the block throws or the coroutine
            // is cancelled.
            safeCollector.o()
        }
    }

    /**
     * The list update callbacks pass positions and counts to the adapter callback unchanged.
     */
    override fun onInserted(start: Int, count: Int) {
        (target as AdapterListUpdateCallback).onInserted(start, count)
    }

    override fun onRemoved(start: Int, count: Int) {
        (target as AdapterListUpdateCallback).onRemoved(start, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as AdapterListUpdateCallback).onMoved(fromPosition, toPosition)
    }

    override fun onChanged(start: Int, count: Int, payload: Any?) {
        // The change reaches the adapter without its payload.
        (target as AdapterListUpdateCallback).onChanged(start, count, null)
    }

    override fun q(firstAnimatedItem: Int) {
    }

    override fun r(value: Int) {
    }

    /**
     * Only posts whose token is this menu are removed, so delayed posts for other menus stay
     * queued.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as f_2).p.removeCallbacksAndMessages(menu)
    }

    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val callback = target as o0.c_2
        val oldItem = callback.j[oldItemPosition]
        val newItem = callback.k[newItemPosition]
        // Items come from j for old positions and k for new ones; two non-null items go to the
        // ItemCallback at n.b.k, two nulls count as equal, and exactly one null, say old null with
        // new present, throws AssertionError.
        return if (oldItem != null && newItem != null) {
            (callback.n.b.k as DiffUtil.ItemCallback<Any>).areContentsTheSame(oldItem, newItem)
        } else if (oldItem == null && newItem == null) true else throw AssertionError()
    }

    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val callback = target as o0.c_2
        // Reads the same old and new lists as areContentsTheSame, by the same positions.
        val oldItem = callback.j[oldItemPosition]
        val newItem = callback.k[newItemPosition]
        // Unlike areContentsTheSame, a mismatch with only one side empty returns false here rather than throwing.
        return if (oldItem != null && newItem != null) {
            (callback.n.b.k as DiffUtil.ItemCallback<Any>).areItemsTheSame(oldItem, newItem)
        } else oldItem == null && newItem == null
    }

    fun encode(value: Any?): String {
        val stringWriter = StringWriter()
        // An IOException while writing is swallowed, so the result may be partial text rather than
        // an error.
        try {
            val builder = target as c3.d
            // The encoder writes into the StringWriter, using the four configuration fields copied
            // from the c3.d target.
            val encoderContext = c3.e_2(stringWriter, builder.a, builder.b, builder.c, builder.d)
            encoderContext.h(value)
            encoderContext.j()
            // Flushing before reading makes sure any buffered output reaches the StringWriter.
            encoderContext.b.flush()
        } catch (ignored: IOException) {
        }
        return stringWriter.toString()
    }

    fun w(oldItemPosition: Int, newItemPosition: Int) {
        val callback = target as o0.c_2
        val oldItem = callback.j[oldItemPosition]
        val newItem = callback.k[newItemPosition]
        // Either position holding null throws AssertionError; otherwise the method returns
        // nothing.
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        (callback.n.b.k as DiffUtil.ItemCallback<Any>).javaClass
    }

    fun x() {
        (target as y_2).m.M()
    }

    // kind 4: the PDF picked in the files tab opens in the viewer; a cancelled pick brings no uri.
    override fun onActivityResult(result: Uri?) {
        val fragment = target as FilesFragment
        // A cancelled pick delivers null and returns before any work starts.
        val uri = result ?: return
        // The name derived from the URI text fills both name fields of the document.
        val name = FileStorage.nameOf(uri.toString())
        // The document always gets the application/pdf type, empty strings for its remaining text
        // fields and false for both flags.
        val document = Document(uri, name, name, "", "", "", "application/pdf", false, false)
        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, HandleUriCoroutine(document, FilesClickLambda(fragment, 3), FilesFragmentAction(fragment, 3), null) as suspend CoroutineScope.() -> Unit)
    }

    // kind 15: a tap on the viewer's document shows or hides its bars.
    override fun onTap(e: MotionEvent?): Boolean {
        (target as ViewerActivity).toggleBars()
        // Every tap is reported as handled.
        return true
    }

    // kind 17: a document the viewer's PDF view cannot open is logged and reported to the user.
    override fun onError(t: Throwable?) {
        val pdfView = target as PDFView
        // The throwable, possibly null, is logged through Timber before the user sees a toast
        // built from the PDF view's context.
        Timber.e(t, "Cannot open the document")
        pdfView.context.showToast(R.string.failed_to_open_file)
    }
}
