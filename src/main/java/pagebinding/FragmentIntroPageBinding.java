package pagebinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Views of fragment_intro_page: the root and the page image.
 */
public final class FragmentIntroPageBinding {
    public final FrameLayout root;
    public final ImageView ivIntroImage;

    /**
     * Takes the views as given, with no null check.
     */
    public FragmentIntroPageBinding(FrameLayout root, ImageView ivIntroImage) {
        this.root = root;
        this.ivIntroImage = ivIntroImage;
    }
}
