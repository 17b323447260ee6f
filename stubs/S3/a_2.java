// Stand-in for kotlin.ranges.IntProgression (R8 name S3.a_2) as the dead BookmarkListHandler kind 1
// sees it: j is its first value and k its last (private fields there).
package S3;

public class a_2 {
    public final int j;
    public final int k;

    public a_2(int j, int k) {
        this.j = j;
        this.k = k;
    }
}
