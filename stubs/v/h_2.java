// Stand-in for R8's enum-unboxing helper (R8 name v.h_2): an unboxed enum value is its ordinal + 1.
package v;

public final class h_2 {
    private h_2() {
    }

    public static int b(int unboxed) {
        return unboxed - 1;
    }
}
