// Stand-in for the shrunk name of kotlin.jvm.internal.Reflection: each member hands on to it.
package P3;

import kotlin.reflect.KClass;

public final class o_2 {
    private o_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
