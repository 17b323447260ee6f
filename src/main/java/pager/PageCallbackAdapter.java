package pager;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * Page-change callback of a pager: kind 1 hands each selected position to the action.
 */
public final class PageCallbackAdapter extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Function1 action;

    public PageCallbackAdapter(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onPageSelected(int position) {
        // The position is boxed for Function1. Only selection is reported; scroll events keep the
        // default no-op.
        action.invoke(Integer.valueOf(position));
    }
}
