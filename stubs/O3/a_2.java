// Stand-in for kotlin.jvm.functions.Function0 (R8 name O3.a_2): a() is its invoke().
package O3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
