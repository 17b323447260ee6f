// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher (R8 name b0.i_2, package-private): the
// watcher an emoji-aware EditText gets; the stand-in leaves the text as typed.
package b0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class i_2 implements TextWatcher {
    public final EditText editText;

    public i_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
