// Stand-in for an R8 outline (R8 name m0.d), a string concatenation: a joins its two strings.
package m0;

public final class d {
    private d() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
