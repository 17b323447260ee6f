// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (R8 name c3.d): a and b are its
// object and value encoders, c its fallback encoder, d whether null values are skipped.
package c3;

import java.util.Map;

public final class d {
    public Map<Class<?>, Object> a;
    public Map<Class<?>, Object> b;
    public Object c;
    public boolean d;
}
