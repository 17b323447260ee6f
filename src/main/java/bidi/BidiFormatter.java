package bidi;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode directional marks and embeddings so that it keeps its own
 * directionality when shown in a left-to-right or right-to-left context.
 */
public final class BidiFormatter {

    /**
     * Context direction every wrap is measured against; it is fixed at construction and never
     * changes.
     */
    public final boolean isRtlContext;
    public final int flags;
    public final DirectionHeuristicCompat heuristic;

    /** Unicode left-to-right mark. */
    public static final String LRM;

    /** Unicode right-to-left mark. */
    public static final String RLM;
  
  static {
    // Both marks are built from their code points, U+200E and U+200F.
    LRM = Character.toString((char) 0x200E);
    RLM = Character.toString((char) 0x200F);
  }

    /**
     * Shared formatters for left-to-right and right-to-left contexts; apart from the context they
     * are identical.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE =
            new BidiFormatter(
                    false
            );

    public static final BidiFormatter DEFAULT_RTL_INSTANCE =
            new BidiFormatter(
                    true
            );

    /**
     * The heuristic is always FIRSTSTRONG_LTR and the flags always 2, whatever the context.
     */
    public BidiFormatter(
            boolean rtlContext
    ) {
        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        isRtlContext = rtlContext;
        // Bit 2 enables the directional mark in front of the wrapped text.
        flags = 2;
    }

  /**
   * Returns the direction at the start of {@code text}, taking embeddings into account:
   * 1 for right-to-left, -1 for left-to-right, 0 if none is found.
   */
  public static int getEntryDirection(CharSequence text) {
    // The forward pass stops at the first strong character outside any embedding, or at the first
    // character that is not a boundary neutral inside one.
    TextScanner scanner = new TextScanner(text);
    scanner.index = 0;
    int firstNonEmptyEmbeddingLevel = 0;
    int embeddingLevelDir = 0;
    int embeddingLevel = 0;
    while (scanner.index < scanner.length && firstNonEmptyEmbeddingLevel == 0) {
      byte directionality;
      scanner.lastChar = scanner.text.charAt(scanner.index);
      // A high surrogate is read as a full code point and the index moves by its char count: 2 for
      // a pair, 1 for an unpaired surrogate.
      if (Character.isHighSurrogate(scanner.lastChar)) {
        int codePoint = Character.codePointAt(scanner.text, scanner.index);
        scanner.index += Character.charCount(codePoint);
        directionality = Character.getDirectionality(codePoint);
      } else {
        scanner.index++;
        char lastChar = scanner.lastChar;
        // Chars below U+0700 come from TextScanner's cache; all others are looked up through
        // Character.
        if (lastChar < '\u0700') {
          directionality = TextScanner.DIRECTIONALITY_CACHE[lastChar];
        } else {
          directionality = Character.getDirectionality(lastChar);
        }
      }
      switch (directionality) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
          if (embeddingLevel == 0) {
            return -1;
          }
          firstNonEmptyEmbeddingLevel = embeddingLevel;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
          if (embeddingLevel == 0) {
            return 1;
          }
          firstNonEmptyEmbeddingLevel = embeddingLevel;
          break;
        case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
          break;
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          embeddingLevel++;
          embeddingLevelDir = -1;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          embeddingLevel++;
          embeddingLevelDir = 1;
          break;
        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
          // Clearing the direction leaves the answer to the backward walk, because the innermost
          // open embedding is no longer known.
          embeddingLevel--;
          embeddingLevelDir = 0;
          break;
        default:
          firstNonEmptyEmbeddingLevel = embeddingLevel;
          break;
      }
    }
    // Zero when the forward pass found nothing decisive, for example for an empty string or "123",
    // whose digits fall to the default case at level 0.
    if (firstNonEmptyEmbeddingLevel == 0) {
      return 0;
    }
    if (embeddingLevelDir != 0) {
      return embeddingLevelDir;
    }
    // Walk back to the embedding that opened the first non-empty level.
    while (scanner.index > 0) {
      switch (scanner.previousDirectionality()) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
            return -1;
          }
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
            return 1;
          }
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
          embeddingLevel++;
          break;
        default:
          break;
      }
    }
    // Reached only when no opener at the recorded level is found before the start.
    return 0;
  }

  /**
   * Returns the direction at the end of {@code text}, taking embeddings into account:
   * 1 for right-to-left, -1 for left-to-right, 0 if none is found.
   */
  public static int getExitDirection(CharSequence text) {
    TextScanner scanner = new TextScanner(text);
    // The scan runs backwards from the end of the text.
    scanner.index = scanner.length;
    int embeddingLevel = 0;
    int lastNonEmptyEmbeddingLevel = 0;
    // A strong char at level 0 decides at once; inside embeddings the level of the last
    // non-neutral char is recorded, and the opener at that level decides.
    while (scanner.index > 0) {
      switch (scanner.previousDirectionality()) {
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
          if (embeddingLevel == 0) {
            return -1;
          }
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
          if (embeddingLevel == 0) {
            return 1;
          }
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
        case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
          break;
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
          if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
            return -1;
          }
          // Going back past an opener leaves its embedding.
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
          if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
            return 1;
          }
          embeddingLevel--;
          break;
        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
          embeddingLevel++;
          break;
        default:
          if (lastNonEmptyEmbeddingLevel == 0) {
            lastNonEmptyEmbeddingLevel = embeddingLevel;
          }
          break;
      }
    }
    // Zero for empty text or text with no strong or embedded character.
    return 0;
  }

  /**
   * Wraps {@code str} for display in this formatter's context: a directional mark goes in front
   * when the start of the text conflicts with the context, the text is embedded when its
   * direction differs from the context, and a directional mark follows when its end conflicts
   * with the context. Returns null for null input.
   */
  public final SpannableStringBuilder unicodeWrap(CharSequence str) {
    if (str == null) {
      return null;
    }
    // The direction of the whole text comes from its first strong char, left-to-right when there
    // is none.
    boolean isRtl = TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(str, str.length());

    SpannableStringBuilder result = new SpannableStringBuilder();
    // The constructor always sets bit 2, so the leading mark is always considered.
    boolean stereoReset = (flags & 2) != 0;
    if (stereoReset) {
      // Leading mark when the start of the text conflicts with the context.
      boolean dir = isRtl ?
              (TextDirectionHeuristics.RTL).isRtl(str, str.length()) :
              (TextDirectionHeuristics.LTR).isRtl(str, str.length());

      // RTL and LTR never read the text, so dir always equals isRtl.
      if (!isRtlContext && (dir || getEntryDirection(str) == 1)) {
        result.append(LRM);
      } else if (isRtlContext && (!dir || getEntryDirection(str) == -1)) {
        result.append(RLM);
      }
    }

    // For example, Hebrew text in a left-to-right context gives LRM, RLE, the text, PDF, LRM: four
    // chars more than the input.
    if (isRtl != isRtlContext) {
      // Right-to-left or left-to-right embedding, closed by a pop directional formatting.
      result.append(isRtl ? '\u202B' : '\u202A');
      result.append(str);
      // The pop closes the embedding before the trailing mark, so the mark takes effect in the
      // surrounding context.
      result.append('\u202C');
    } else {
      result.append(str);
    }

    // Trailing mark when the end of the text conflicts with the context.
    boolean dir = isRtl ?
            (TextDirectionHeuristics.RTL).isRtl(str, str.length()) :
            (TextDirectionHeuristics.LTR).isRtl(str, str.length());
    // The same rule as the leading mark, applied to the direction at the end of the text.
    if (!isRtlContext && (dir || getExitDirection(str) == 1)) {
      result.append(LRM);
    } else if (isRtlContext && (!dir || getExitDirection(str) == -1)) {
      result.append(RLM);
    }

    return result;
  }
}
