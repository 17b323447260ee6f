// Stand-in for the helper inside androidx.emoji2.viewsintegration.EmojiTextViewHelper (R8 name b0.g):
// hands on to the real EmojiTextViewHelper.
package b0;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class g {
    public final EmojiTextViewHelper helper;

    public g(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
