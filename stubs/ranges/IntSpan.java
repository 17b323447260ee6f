// Stand-in for kotlin.ranges.IntProgression (made-up name ranges.IntSpan): first to last by step;
// contains hands on to kotlin's IntRange for the default step.
package ranges;

import kotlin.ranges.IntRange;

public final class IntSpan {
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        return new IntRange(first, last).contains(value) && (value - first) % step == 0;
    }
}
