// Stand-in for kotlin.jvm.functions.Function2 (R8 name O3.p): k(first, second) is its invoke(first, second).
package O3;

import kotlin.jvm.functions.Function2;

public interface p extends Function2<Object, Object, Object> {
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
