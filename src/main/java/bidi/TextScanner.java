package bidi;

/**
 * Walks a text char by char and reports each char's directionality; the forward walk is done by
 * BidiFormatter itself, the backward walk here.
 */
final class TextScanner {
  /** Directionalities of the chars below U+0700, looked up once. */
  static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

  static {
    for (int i = 0; i < 0x700; i++) {
      DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
    }
  }

  final CharSequence text;
  final int length;
  int index;
  char lastChar;

  TextScanner(CharSequence text) {
    this.text = text;
    this.length = text.length();
  }

  /** Steps back one code point and returns its directionality. */
  byte previousDirectionality() {
    // index must be above 0; at 0 charAt(-1) throws.
    lastChar = text.charAt(index - 1);
    if (Character.isLowSurrogate(lastChar)) {
      // A paired low surrogate makes one code point of two chars, so index drops by 2; an unpaired
      // one counts as 1.
      int codePoint = Character.codePointBefore(text, index);
      index -= Character.charCount(codePoint);
      return Character.getDirectionality(codePoint);
    }
    index--;
    // Below U+0700 the table gives the same answer as Character.getDirectionality.
    return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
  }
}
