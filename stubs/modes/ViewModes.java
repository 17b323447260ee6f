// Stand-in for R8's enum-unboxing helper (made-up name modes.ViewModes): an unboxed enum value is
// its ordinal + 1.
package modes;

public final class ViewModes {
    private ViewModes() {
    }

    public static int indexOf(int unboxed) {
        return unboxed - 1;
    }
}
