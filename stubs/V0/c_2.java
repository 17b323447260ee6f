// Stand-in for com.google.android.gms.common.internal.Objects$ToStringHelper (R8 name V0.c_2): e(value,
// name) adds name=value, toString gives ClassName{name=value, ...}.
package V0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public c_2(Object instance) {
        if (instance == null) {
            throw new NullPointerException("null reference");
        }
        this.instance = instance;
    }

    /**
     * A null name gives "null=" here; gms rejects it with NullPointerException.
     */
    public c_2 e(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
