package bidi;

import entries.Entry;
import entries.EntryConsumer;

/**
 * Text direction heuristic backed by an optional estimator with a default direction; when built
 * around a StringBuilder it instead collects indices separated by ", ".
 */
public final class DirectionHeuristicCompat implements EntryConsumer {
  /**
   * Holds a DirectionEstimator, a StringBuilder or null, depending on the constructor used.
   */
  public final Object target;
  /**
   * Holds the default direction in estimator mode, and in builder mode whether no index has been
   * written yet.
   */
  public boolean firstCall;

  public DirectionHeuristicCompat(DirectionEstimator target, boolean defaultIsRtl) {
    this.target = target;
    firstCall = defaultIsRtl;
  }

  public DirectionHeuristicCompat(StringBuilder target) {
    this.target = target;
    this.firstCall = true;
  }

  @Override
  public void accept(Entry entry, int index) {
    // Works only for the StringBuilder constructor; other targets fail the cast. Indices 3, 5, 9
    // give "3, 5, 9".
    StringBuilder builder = (StringBuilder) this.target;
    if (firstCall) {
      firstCall = false;
    } else {
      builder.append(", ");
    }
    builder.append(index);
  }

  public boolean isDefaultRtl() {
    return firstCall;
  }

  /** Returns whether the first {@code length} chars of {@code str} are right-to-left. */
  public boolean isRtl(CharSequence str, int length) {
    // Rejects null text and any length outside 0 to str.length().
    if (str == null || length < 0 || str.length() - length < 0) {
      throw new IllegalArgumentException();
    }
    // A null target, as in LTR and RTL, returns the default without reading the text.
    if (target == null) {
      return isDefaultRtl();
    }
    switch (((DirectionEstimator)target).estimateDirection(str, length)) {
      case 1: // left-to-right
        return false;
      case 0: // right-to-left
        return true;
      default: // unknown
        return isDefaultRtl();
    }
  }
}
