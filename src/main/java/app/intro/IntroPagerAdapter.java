/*
 * Supplies the intro pager with three pages, each a new IntroPageFragment given its position
 * through a "position" argument.
 */
package app.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentActivity;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Fixed at 3, matching the three images and texts handled for positions 0 to 2.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new IntroPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public IntroPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
