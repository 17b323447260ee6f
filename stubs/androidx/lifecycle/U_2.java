// Stand-in for R8's lambda group androidx.lifecycle.U_2 whose k is SavedStateHandleSupport's
// package-private savedStateHandlesVM initializer: it creates the SavedStateHandlesVM.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class U_2 implements Function1 {
    public static final U_2 k = new U_2();

    @Override
    public Object invoke(Object extras) {
        return new SavedStateHandlesVM();
    }
}
