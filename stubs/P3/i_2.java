// Stand-in for kotlin.jvm.internal.Lambda (R8 name P3.i_2).
package P3;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
