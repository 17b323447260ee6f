/*
 * Holds the files screen's views, passed in already found; the constructor does no lookup or null
 * check, so whoever builds it must supply every view. Nothing here ties the views together: the
 * search field, its close icon, the list and its empty text are wired by the screen that keeps
 * this binding.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_files that the files screen keeps.
 */
public final class FilesBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    public final FloatingActionButton fabOpenPdf;
    public final ImageView ivSearchClose;
    public final ImageView ivView;
    public final RecyclerView rvFiles;
    public final TextView tvEmptyFiles;

    public FilesBinding(LinearLayout root, EditText etSearch, FloatingActionButton fabOpenPdf, ImageView ivSearchClose, ImageView ivView, RecyclerView rvFiles, TextView tvEmptyFiles) {
        this.root = root;
        this.etSearch = etSearch;
        this.fabOpenPdf = fabOpenPdf;
        this.ivSearchClose = ivSearchClose;
        this.ivView = ivView;
        this.rvFiles = rvFiles;
        this.tvEmptyFiles = tvEmptyFiles;
    }
}
