// Stand-in for com.google.android.material.internal.ViewUtils$RelativePadding (R8 name n2.o_2), passed
// through as a type.
package n2;

public final class o_2 {
}
