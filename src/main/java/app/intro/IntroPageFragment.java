/*
 * One page of the intro pager, showing a single image picked by the position passed in its
 * arguments. onCreate reads the position, onCreateView inflates the layout and builds the binding
 * by hand, and onViewCreated uses both to set the image, so the binding must exist before
 * onViewCreated runs. Dependency wiring comes from BaseHiltFragment.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.valnotec.pdfviewer.R;

import common.Extensions;

import pagebinding.FragmentIntroPageBinding;

public final class IntroPageFragment extends BaseHiltFragment {
    /**
     * Stays 0 unless a "position" argument is present, which IntroPagerAdapter sets when it
     * creates the page.
     */
    public int pageIndex;
    public FragmentIntroPageBinding binding;

    @Override
    public final String getLogTag() {
        return IntroPageFragment.class.getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflatedView = inflater.inflate(R.layout.fragment_intro_page, container, false);
        int id = R.id.iv_intro_image;
        ImageView introImage = (ImageView) Extensions.findChildViewById(inflatedView, id);
        // Fails right away, naming the missing view's resource, rather than letting a null image
        // view show up later.
        if (introImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
        }
        // The layout root is cast to FrameLayout and serves as the binding's root.
        FrameLayout root = (FrameLayout) inflatedView;
        this.binding = new FragmentIntroPageBinding(root, introImage);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        int imageResId;
        // Positions 0 to 2 each map to one drawable; any other value leaves the image view as
        // inflated.
        switch (pageIndex) {
            case 0:
                FragmentIntroPageBinding binding1 = this.binding;
                if (binding1 != null) {
                    imageResId = R.drawable.img_intro_1;
                    binding1.ivIntroImage.setImageResource(imageResId);
                } else {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
                break;
            case 1:
                FragmentIntroPageBinding binding2 = this.binding;
                if (binding2 != null) {
                    imageResId = R.drawable.img_intro_2;
                    binding2.ivIntroImage.setImageResource(imageResId);
                    break;
                } else {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
            case 2:
                FragmentIntroPageBinding binding3 = this.binding;
                if (binding3 != null) {
                    imageResId = R.drawable.img_intro_3;
                    binding3.ivIntroImage.setImageResource(imageResId);
                    break;
                } else {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt gives 0 when the key is absent, so a bundle without "position" shows the
            // first image.
            pageIndex = args.getInt("position");
        }
    }
}
