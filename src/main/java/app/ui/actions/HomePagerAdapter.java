/*
 * Feeds a ViewPager2 a fixed count of three pages, handing back fragments stored in three public
 * fields rather than creating new ones.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.files.ui.FilesFragment;

import bookmarkui.BookmarkFragment;

import app.settings2.SettingFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public FilesFragment firstFragment;
    public BookmarkFragment secondFragment;
    public SettingFragment thirdFragment;

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gives firstFragment, 1 gives secondFragment, and any other value gives the
        // third; an unassigned field yields null.
        return position != 0 ? position != 1 ? this.thirdFragment : this.secondFragment : this.firstFragment;
    }

    public HomePagerAdapter(androidx.appcompat.app.AppCompatActivity hostActivity) {
        super(hostActivity);
    }
}
