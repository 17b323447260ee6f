// Stand-in for kotlin.Unit (R8 name D3.k_2): a is Unit.INSTANCE.
package D3;

import kotlin.Unit;

public final class k_2 {
    private k_2() {
    }

    public static final Unit a = Unit.INSTANCE;
}
