// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory (R8 name b0.a_2, package-private):
// a is its instance lock, b its shared instance, c the platform span-watcher class it looks up.
package b0;

import android.text.Editable;

/**
 * No newEditable override, so plain platform editables, unlike androidx.
 */
public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static Class<?> c;
}
