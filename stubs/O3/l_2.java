// Stand-in for kotlin.jvm.functions.Function1 (R8 name O3.l_2): l(value) is its invoke(value).
package O3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }
}
