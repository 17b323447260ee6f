// Stand-in for kotlin.ranges.IntRange (R8 name S3.c_2): a progression with step 1.
package S3;

public final class c_2 extends a_2 {
    public c_2(int first, int last) {
        super(first, last);
    }
}
