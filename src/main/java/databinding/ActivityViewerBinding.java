/*
 * Inflates activity_viewer once and resolves each required child into a typed final field, so the
 * viewer code reads views through fields instead of repeated lookups. Every lookup goes through
 * find, which throws when an id is absent, so a layout that drops or renames a view fails at
 * inflate time rather than with a later null dereference. Alias fields add no lookups: they hold
 * the same view objects as their originals.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.valnotec.pdfviewer.R;
import com.valnotec.pfdview.PDFView;
import com.valnotec.pfdview.PDocSelection;

/**
 * Views of activity_viewer. The Kotlin screen reads the search field as etSearch and the title as
 * tvName; the Java handlers read the same views as searchEditText, and titleView or title.
 */
public final class ActivityViewerBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final LinearLayout bottomAppBar;
    public final EditText etSearch;
    public final EditText searchEditText;
    public final ImageView ivBack;
    public final ImageView ivColorMode;
    public final ImageView ivCopy;
    public final ImageView ivFullScreen;
    public final ImageView ivGotoPage;
    public final ImageView ivLoadingBack;
    public final ImageView ivMore;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final ImageView ivSearch;
    public final ImageView ivSearchClose;
    public final ImageView ivSwipeType;
    public final LinearLayout llAutoScroll;
    public final FrameLayout loadingState;
    public final MaterialCardView mcvSearch;
    public final PDFView pdfView;
    public final ProgressBar searchProgressBar;
    public final PDocSelection selection;
    public final Slider sliderSpeed;
    public final TextView tvAutoScrollStop;
    public final TextView tvName;
    public final TextView titleView;
    public final TextView title;

    /**
     * Private, so instances come only from inflate, which guarantees the root was built from
     * activity_viewer.
     */
    private ActivityViewerBinding(FrameLayout root) {
        this.root = root;
        appBar = find(root, R.id.app_bar);
        bottomAppBar = find(root, R.id.bottom_app_bar);
        etSearch = find(root, R.id.et_search);
        // Same object as etSearch, so text, listeners or focus set through either name reach one
        // view.
        searchEditText = etSearch;
        ivBack = find(root, R.id.iv_back);
        ivColorMode = find(root, R.id.iv_color_mode);
        ivCopy = find(root, R.id.iv_copy);
        ivFullScreen = find(root, R.id.iv_full_screen);
        ivGotoPage = find(root, R.id.iv_goto_page);
        ivLoadingBack = find(root, R.id.iv_loading_back);
        ivMore = find(root, R.id.iv_more);
        ivNext = find(root, R.id.iv_next);
        ivPrevious = find(root, R.id.iv_previous);
        ivSearch = find(root, R.id.iv_search);
        ivSearchClose = find(root, R.id.iv_search_close);
        ivSwipeType = find(root, R.id.iv_swipe_type);
        llAutoScroll = find(root, R.id.ll_auto_scroll);
        loadingState = find(root, R.id.loading_state);
        mcvSearch = find(root, R.id.mcv_search);
        pdfView = find(root, R.id.pdf_view);
        searchProgressBar = find(root, R.id.search_progress_bar);
        selection = find(root, R.id.selection);
        sliderSpeed = find(root, R.id.slider_speed);
        tvAutoScrollStop = find(root, R.id.tv_auto_scroll_stop);
        tvName = find(root, R.id.tv_name);
        // tvName, titleView and title all reference the one tv_name view.
        titleView = tvName;
        title = tvName;
    }

    /**
     * A null parent with attachToRoot false leaves the root unattached and without container
     * layout params, so the caller must attach it, for example with setContentView; the cast
     * throws ClassCastException if the layout's root is not a FrameLayout.
     */
    public static ActivityViewerBinding inflate(LayoutInflater inflater) {
        return new ActivityViewerBinding((FrameLayout) inflater.inflate(R.layout.activity_viewer, null, false));
    }

    /**
     * T is inferred from the receiving field and the cast is unchecked, so a view of the wrong
     * type throws ClassCastException at that assignment; a missing id throws with the full
     * resource name, such as com.valnotec.pdfviewer:id/iv_back.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
