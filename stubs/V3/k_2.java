// Stand-in for the shrunk kotlin.text.StringsKt (R8 name V3.k_2): each member hands on to it.
package V3;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean B(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence Q(CharSequence text) {
        return StringsKt.trim(text);
    }
}
