/*
 * Forwards the text to a Kotlin callback after each edit; the before-change and on-change hooks do
 * nothing, and kind does not change the behaviour.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the text to the callback after every change, the same for every kind.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Function1 afterTextChanged;

    public TextChangeWatcher(int kind, Function1 afterTextChanged) {
        this.kind = kind;
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // String.valueOf turns a null Editable into the text null instead of throwing.
        afterTextChanged.invoke(String.valueOf(text));
    }
}
