package bidi;

/**
 * Predefined text direction heuristics.
 */
public abstract class TextDirectionHeuristics {

  /** Always decides that the directionality is LTR. */
  public static final DirectionHeuristicCompat LTR = new DirectionHeuristicCompat(null, false);

  /** Always decides that the directionality is RTL. */
  public static final DirectionHeuristicCompat RTL = new DirectionHeuristicCompat(null, true);

  /** Decides from the first strong directional character, LTR when there is none. */
  public static final DirectionHeuristicCompat FIRSTSTRONG_LTR = new DirectionHeuristicCompat(DirectionEstimator.INSTANCE, false);

  /** Decides from the first strong directional character, RTL when there is none. */
  public static final DirectionHeuristicCompat FIRSTSTRONG_RTL = new DirectionHeuristicCompat(DirectionEstimator.INSTANCE, true);
}
