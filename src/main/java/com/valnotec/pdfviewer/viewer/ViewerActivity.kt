/*
 * Shows a PDF named by the launching intent, either from its data URI or from the "pdf_uri" and
 * "pdf_name" extras, once storage access is confirmed. When access is present,
 * resolvePdfFromIntent fills pdfUri and pdfName. Each emission of the view model's viewerSettings
 * then sets nightMode and reloads the document at DEFAULT_INDEX, so display settings reach the
 * renderer only through that reload. Toolbar clicks drive search, go-to-page, night mode, swipe
 * type and an auto-scroll coroutine kept in scrollJob, which toggleFullScreen starts and
 * stopAutoScroll or back cancels. The current page is saved to the view model on pause and when
 * leaving through back.
 */
package com.valnotec.pdfviewer.viewer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import app.ui.CallbackDispatcher
import app.ui.actions.StartupCallback
import com.valnotec.pdfviewer.R
import com.google.android.gms.internal.measurement.R1_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import di.ActivityComponentImpl
import databinding.ActivityViewerBinding
import extensions.gone
import extensions.onClick
import extensions.showToast
import extensions.visibilityGone
import extensions.visible
import input.InputDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.ViewerCallback
import scroll.DefaultScrollHandle
import app.storage.StoragePermissionActivity
import app.viewer.tasks.PageScrollTask
import app.viewer.tasks.ViewerActionHandler
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class ViewerActivity : StoragePermissionActivity() {

    @JvmField var inputDialog: InputDialog? = null
    /**
     * Every path through resolvePdfFromIntent assigns it, so it stays unset only while storage
     * access is pending or refused. That is why onPause and onBackPressed check isInitialized
     * before saving a page for it.
     */
    lateinit var pdfUri: Uri
    @JvmField var pdfName: String? = null
    /**
     * When null, the settings observer calls ViewerActionHandler(this, 3) with the new fitToWidth
     * instead of loadPdf.
     */
    @JvmField var pdfFile: File? = null
    /**
     * Set from the speed slider. scrollDelays holds seven values in descending order, so a higher
     * index names a shorter value, and the default 3 names 100L.
     */
    @JvmField var scrollSpeedIndex = 3
    /**
     * loadPdf reads it at call time, so it must change before a reload. The color-mode button and
     * the more dialog flip it and pass it to updateNightMode.
     */
    private var nightMode = false
    /**
     * Holds the coroutine most recently started by toggleFullScreen. No job exists until full
     * screen is first entered, so every reader checks isInitialized first.
     */
    lateinit var scrollJob: Job
    val scrollDelays = listOf(200L, 150L, 120L, 100L, 80L, 50L, 20L)

    lateinit var binding: ActivityViewerBinding

    /**
     * viewModels() without a factory argument uses defaultViewModelProviderFactory below, so this
     * view model is built through the Hilt factory.
     */
    val viewModel: ViewerActivityViewModel by viewModels()

    // Hilt's generated base is not built here: the component manager and the injection listener
    // (StartupCallback kind 3) join the activity to the hand-written components.
    @Volatile private var componentManager: ActivityComponentManager? = null
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(StartupCallback(this, 3))
    }

    fun generatedComponent(): Any = (componentManager ?: synchronized(this) {
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Fetches the view-model factory entry point from the activity component and casts it
            // to ActivityComponentImpl to reach viewModelFactories. The superclass factory is then
            // passed to HiltViewModelFactory as its delegate.
            val entryPoint = (EntryPoints.get(generatedComponent(), DefaultViewModelFactories.ActivityEntryPoint::class.java) as ActivityComponentImpl).viewModelFactories()
            @Suppress("UNCHECKED_CAST")
            return HiltViewModelFactory(entryPoint.j as Set<String>, super.defaultViewModelProviderFactory, entryPoint.k as R1_2)
        }

    override fun getLogTag() = "ViewerActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigned before the access check so it is already set when a permission result arrives.
        // It repeats the resolve-and-observe steps of the already-granted branch, so both routes
        // end in the same state.
        grantedAction = {
            resolvePdfFromIntent()

            viewModel.viewerSettings.observe(this) { settings ->
                nightMode = settings.nightMode
                pdfFile?.let { loadPdf(it, settings.fitToWidth, DEFAULT_INDEX) } ?: ViewerActionHandler(this, 3).invoke(settings.fitToWidth)
            }
        }

        // On refusal it shows exit_app_msg and leaves through the superclass back press, skipping
        // this class's onBackPressed.
        deniedAction = {
            exitWithMessage()
        }

        // Decides whether the document is resolved now or only after the permission result.
        if (!hasStorageAccess()) {
            requestStorageAccess()
        } else {
            resolvePdfFromIntent()
            // Each settings emission reloads the document from the first page so a changed night
            // mode or fit-to-width takes effect on the rendered pages.
            viewModel.viewerSettings.observe(this) {
                nightMode = it.nightMode
                pdfFile?.let { f ->
                    loadPdf(f, it.fitToWidth, DEFAULT_INDEX)
                } ?: ViewerActionHandler(this, 3).invoke(it.fitToWidth)
            }
        }

        // Both back icons finish directly and skip onBackPressed, so on this route only onPause
        // saves the page.
        binding.ivBack.onClick { finish() }
        binding.ivLoadingBack.onClick { finish() }

        binding.ivFullScreen.onClick { toggleFullScreen() }

        // Same toggle as the refresh entry in the more dialog.
        binding.ivColorMode.onClick {
            nightMode = !nightMode
            viewModel.updateNightMode(nightMode)
        }

        binding.ivSwipeType.onClick { toggleSwipeType() }

        binding.ivGotoPage.onClick { showGoToPageDialog() }

        binding.ivMore.onClick { showMoreDialog() }

        binding.tvAutoScrollStop.onClick { stopAutoScroll() }

        // The slider's float is truncated to an index into scrollDelays; for example, 4.0 becomes
        // 4, which names 80L.
        binding.sliderSpeed.addOnChangeListener { _, value, _ ->
            scrollSpeedIndex = value.toInt()
        }

        binding.ivSearch.onClick { toggleSearchBar() }

        binding.ivSearchClose.onClick { toggleSearchBar() }

        binding.ivNext.setOnClickListener {
            binding.pdfView.olmTest(1)
        }
        binding.ivPrevious.setOnClickListener {
            binding.pdfView.olmTest(-1)
        }
        binding.ivCopy.setOnClickListener {
            binding.pdfView.olmCopyToClipboard()
        }

        // Searches the field's text and returns true so the editor action counts as handled.
        binding.etSearch.setOnEditorActionListener { textView, _, _ ->
            binding.pdfView.searchPage(textView.text.toString(), -1)
            true
        }
        // Every edit runs a search again, including the clear() done when toggleSearchBar opens
        // the bar.
        binding.etSearch.doAfterTextChanged {
            binding.pdfView.searchPage(binding.etSearch.getText().toString(), -1)
        }

        // Runs in the view model's scope rather than lifecycleScope, so the sync follows the view
        // model's life, which lasts through configuration changes.
        viewModel.viewModelScope.launch { viewModel.syncPendingTask() }
    }

    /**
     * The new state of the search card decides the branch. Opening focuses the field and asks for
     * the keyboard. Closing hides the keyboard through the field's window token, ends searching in
     * the view and resets the selection's searchIndex to -1.
     */
    private fun toggleSearchBar() {
        binding.mcvSearch.isVisible = !binding.mcvSearch.isVisible

        if (binding.mcvSearch.isVisible) {
            binding.etSearch.getText().clear()
            binding.ivNext.visible()
            binding.ivPrevious.visible()
            binding.etSearch.requestFocus()
            val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        } else {
            binding.ivNext.gone()
            binding.ivPrevious.gone()
            val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            binding.pdfView.setIsSearching(false)
            binding.selection.searchIndex = -1
        }
    }

    // Shows the title bar controls and hides the search field, or the other way round.
    private fun setSearchChromeVisible(visible: Boolean) {
        binding.tvName.visibilityGone(visible)
        binding.ivSearch.visibilityGone(visible)
        binding.ivBack.visibilityGone(visible)
        binding.ivMore.visibilityGone(visible)
        binding.mcvSearch.visibilityGone(!visible)
    }

    /**
     * Intent data takes priority, and the extras are read only when there is no data URI. If
     * getFileNameFromUri returns null, pdfName keeps the initial blank value.
     */
    private fun resolvePdfFromIntent() {
        val isUri = intent.data != null
        var name = ""

        if (isUri) {
            pdfUri = intent.data ?: Uri.parse("")
            val fileName = viewModel.getFileNameFromUri(pdfUri)
            if (fileName != null) {
                // Drop the extension and any remaining path separators.
                val baseName = if (fileName.lastIndexOf(".") != -1) {
                    fileName.substring(0, fileName.lastIndexOf("."))
                } else {
                    fileName
                }
                name = baseName.replace("/", "")
            }
        } else {
            pdfUri = Uri.parse(intent.getStringExtra("pdf_uri") ?: "")
            name = intent.getStringExtra("pdf_name") ?: ""
        }
        pdfName = name
        Timber.d("The page is start $pdfUri")
    }

    /**
     * The page argument is zero-based, as DEFAULT_INDEX and currentPage are. After load() the view
     * gets long press and the selection overlay, and the loading cover is hidden. The callbacks
     * are told apart by the numbers given to CallbackDispatcher and ViewerCallback.
     */
    fun loadPdf(file: File, fitToWidth: Boolean, page: Int) {
        Timber.d("The page is $page")

        binding.pdfView.fromFile(file)
            .defaultPage(page)
            .enableAnnotationRendering(true)
            .enableAntialiasing(true)
            .fitEachPage(fitToWidth)
            .scrollHandle(DefaultScrollHandle(this))
            .scrollOrientation(1)
            .nightMode(nightMode)
            .enableAntialiasing(true)
            .onError(CallbackDispatcher(17, binding.pdfView))
            .onPageError(ViewerCallback(16, this))
            .onTap(CallbackDispatcher(15, this))
            .onRender(ViewerCallback(16, this))
            .load()

        binding.pdfView.enableLongPress = true
        binding.pdfView.setSelectionPaintView(binding.selection)

        binding.loadingState.isVisible = false
    }

    private fun toggleSwipeType() {
        viewModel.toggleSwipeType()
    }

    /**
     * Cancels only an existing job, then swaps the controls back. The bars are not toggled here.
     */
    private fun stopAutoScroll() {
        if (this::scrollJob.isInitialized) {
            scrollJob.cancel()
        }
        setControlsVisibility(false)
    }

    /**
     * The dialog background is transparent, so only the inflated layout's own drawing shows.
     */
    private fun showMoreDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_more_option, null)

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .show()

        view.findViewById<TextView>(R.id.tv_refresh)!!.setOnClickListener {
            nightMode = !nightMode
            viewModel.updateNightMode(nightMode)
            dialog.dismiss()
        }
    }

    /**
     * Each call toggles the bars and starts a fresh PageScrollTask on the main dispatcher in
     * lifecycleScope, which cancels it when the activity is destroyed. The new job replaces
     * scrollJob.
     */
    private fun toggleFullScreen() {
        toggleBars()
        scrollJob = lifecycleScope.launch(Dispatchers.Main) { PageScrollTask(this@ViewerActivity).run() }
    }

    /**
     * The three navigation buttons get the opposite flag to llAutoScroll, so they and the
     * auto-scroll strip trade places. ivCopy is hidden in both cases.
     */
    private fun setControlsVisibility(isFullScreen: Boolean) {
        binding.ivFullScreen.visibilityGone(!isFullScreen)
        binding.ivGotoPage.visibilityGone(!isFullScreen)
        binding.ivSwipeType.visibilityGone(!isFullScreen)
        binding.llAutoScroll.visibilityGone(isFullScreen)
        binding.ivCopy.gone()
    }

    /**
     * The top bar's visibility picks the direction. Hiding marks both bars gone and slides the top
     * bar up and the bottom bar down by their own heights over 500 ms; showing slides them back.
     * For example, a 160 px top bar moves from 0 to -160. fillAfter keeps the final frame.
     */
    fun toggleBars() {
        val isBarVisible = binding.appBar.isVisible

        if (isBarVisible) {
            binding.appBar.gone()
            val animation = TranslateAnimation(
                0f,
                0f,
                0f,
                -binding.appBar.height.toFloat()
            ).apply {
                duration = 500
                fillAfter = true
            }
            binding.appBar.startAnimation(animation)

            binding.bottomAppBar.gone()
            val animation2 = TranslateAnimation(
                0f,
                0f,
                0f,
                binding.bottomAppBar.height.toFloat()
            ).apply {
                duration = 500
                fillAfter = true
            }
            binding.bottomAppBar.startAnimation(animation2)
        } else {
            binding.appBar.visible()
            val animation = TranslateAnimation(
                0f,
                0f,
                -binding.appBar.height.toFloat(),
                0f
            ).apply {
                duration = 500
                fillAfter = true
            }
            binding.appBar.startAnimation(animation)

            binding.bottomAppBar.visible()
            val animation2 = TranslateAnimation(
                0f,
                0f,
                binding.bottomAppBar.height.toFloat(),
                0f
            ).apply {
                duration = 500
                fillAfter = true
            }
            binding.bottomAppBar.startAnimation(animation2)
        }
    }

    private fun showGoToPageDialog() {
        // currentPage is zero-based, so the dialog works in 1-based numbers. For example,
        // currentPage 4 gives 5.
        var page = binding.pdfView.currentPage + 1

        val view = LayoutInflater.from(this).inflate(R.layout.dialog_goto, null)

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .show()

        val etPage = view.findViewById<EditText>(R.id.et_page)!!
        view.findViewById<TextView>(R.id.tv_total_pages)!!.text = "/${binding.pdfView.pageCount}"
        etPage.setText("")

        // Empty or non-numeric input keeps the starting page. Otherwise the entry is used, so "12"
        // leads to jumpTo(11) after the minus one back to zero-based.
        view.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            val input = etPage.getText().toString().trim()
            try {
                if (input.isNotEmpty()) {
                    val requestedPage = input.toInt()
                    page = requestedPage
                }
            } catch (e: NumberFormatException) {
                // keep the current page when the input is not a number
            }
            binding.pdfView.jumpTo(page - 1, true)
            dialog.dismiss()
        }
    }

    /**
     * When the bars are shown, back first closes search. Otherwise it stops auto-scroll, saves the
     * page and leaves. When the bars are hidden, back only brings them back.
     */
    override fun onBackPressed() {
        val isBarVisible = binding.appBar.isVisible

        if (isBarVisible) {
            val isSearchVisible = binding.mcvSearch.isVisible
            if (isSearchVisible) {
                // While the search card shows, back calls setSearchChromeVisible(true) and stays
                // in the activity.
                setSearchChromeVisible(true)
            } else {
                if (this::scrollJob.isInitialized && scrollJob.isActive) {
                    scrollJob.cancel()
                }

                if (this::pdfUri.isInitialized) {
                    viewModel.savePageOpened(
                        pdfUri.toString(),
                        binding.pdfView.currentPage
                    )
                }
                super.onBackPressed()
            }
        } else {
            toggleBars()
        }
    }

    private fun exitWithMessage() {
        showToast(R.string.exit_app_msg)
        super.onBackPressed()
    }

    private fun superBackPress() = super.onBackPressed()

    companion object {
        // Zero-based index of the first page.
        const val DEFAULT_INDEX = 0

        // Gives outside callers the superclass back press, bypassing this class's override, so no
        // job is cancelled and no page is saved.
        @JvmStatic
        fun invokeSuperBackPress(activity: ViewerActivity) = activity.superBackPress()

        // Exposes the private setControlsVisibility to callers outside the class.
        fun setControlsVisibility(activity: ViewerActivity, isFullScreen: Boolean) = activity.setControlsVisibility(isFullScreen)
    }

    override fun onPause() {
        // Saves the zero-based current page on every pause. The check covers a pause before access
        // was granted.
        if (this::pdfUri.isInitialized) {
            viewModel.savePageOpened(
                pdfUri.toString(),
                binding.pdfView.currentPage
            )
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }
}
