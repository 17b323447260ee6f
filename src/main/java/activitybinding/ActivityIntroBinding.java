package activitybinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_intro: the pager, the page title and description, the three page indicators and
 * the Back, Next, Skip and Start buttons.
 */
public class ActivityIntroBinding {
    public TextView tvBack;
    public TextView tvTitle;
    public TextView tvDescription;
    public TextView tvNext;
    public TextView tvSkip;
    public TextView tvStart;
    /**
     * Three separate views rather than a list, so code that marks the current page has to address
     * each one by name.
     */
    public View indicatorOne;
    public View indicatorTwo;
    public View indicatorThree;
    public ViewPager2 viewPager;
}
