package bidi;

/**
 * Estimates text direction from the first character with strong directionality.
 */
public final class DirectionEstimator {
  /**
   * One stateless instance is shared by both FIRSTSTRONG heuristics.
   */
  public static final DirectionEstimator INSTANCE = new DirectionEstimator();

  /**
   * Looks at the first {@code length} chars of {@code text} and returns 0 for right-to-left,
   * 1 for left-to-right, or 2 if no strong character is found.
   */
  public final int estimateDirection(CharSequence text, int length) {
    // From the first strong.
    int result = 2;
    // Neutral and weak chars leave the result at 2, so the loop stops at the first strong char;
    // "123abc" gives 1 at 'a', and length 0 gives 2. Surrogate halves are read one at a time.
    for (int i = 0; i < length && result == 2; i++) {
      switch (Character.getDirectionality(text.charAt(i))) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          result = 1;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          result = 0;
          break;
        default:
          result = 2;
          break;
      }
    }
    return result;
  }
}
