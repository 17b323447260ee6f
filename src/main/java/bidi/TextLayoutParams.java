/*
 * Holds the four settings that decide how text is measured and broken into lines, taken either
 * from platform PrecomputedText.Params or from separate values. The fields are final and set once
 * in a constructor. equals, hashCode and toString then read them along with attributes pulled live
 * from the paint, so changing the paint after construction changes how two instances compare.
 * Comparisons are gated by SDK level because the code reads different paint attributes at
 * different levels.
 */
package bidi;

import static android.os.Build.VERSION.SDK_INT;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

/** Paint, text direction, break strategy and hyphenation frequency used to lay out text. */
public final class TextLayoutParams {
  public final TextPaint paint;
  public final TextDirectionHeuristic textDirection;
  public final int breakStrategy;
  public final int hyphenationFrequency;

  /**
   * Copies the four values out of existing platform params as they are, with no checks.
   */
  public TextLayoutParams(PrecomputedText.Params params) {
    paint = params.getTextPaint();
    textDirection = params.getTextDirection();
    breakStrategy = params.getBreakStrategy();
    hyphenationFrequency = params.getHyphenationFrequency();
  }

  public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
    // On Q and above the values also pass through the platform params builder before being stored;
    // below Q they are stored directly.
    if (SDK_INT >= Build.VERSION_CODES.Q) {
      // The built platform params are not kept.
      PrecomputedText.Params.Builder builder =
              new PrecomputedText.Params.Builder(paint)
                      .setBreakStrategy(breakStrategy)
                      .setHyphenationFrequency(hyphenationFrequency)
                      .setTextDirection(textDirection);
      builder.build();
    }
    this.paint = paint;
    this.textDirection = textDirection;
    this.breakStrategy = breakStrategy;
    this.hyphenationFrequency = hyphenationFrequency;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextLayoutParams)) {
      return false;
    }
    TextLayoutParams other = (TextLayoutParams) o;
    // Below M, break strategy and hyphenation frequency are not compared, so two instances that
    // differ only in those fields are equal there.
    if (SDK_INT >= Build.VERSION_CODES.M
        && (breakStrategy != other.breakStrategy
            || hyphenationFrequency != other.hyphenationFrequency)) {
      return false;
    }
    // Paint attributes are compared one by one rather than through paint equality; font feature
    // settings go through TextUtils.equals, so two nulls match.
    if (paint.getTextSize() != other.paint.getTextSize()
        || paint.getTextScaleX() != other.paint.getTextScaleX()
        || paint.getTextSkewX() != other.paint.getTextSkewX()
        || paint.getLetterSpacing() != other.paint.getLetterSpacing()
        || !TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())
        || paint.getFlags() != other.paint.getFlags()
        || paint.isElegantTextHeight() != other.paint.isElegantTextHeight()) {
      return false;
    }
    // From N the whole locale list is compared; before N only the single text locale is.
    if (SDK_INT >= Build.VERSION_CODES.N) {
      if (!paint.getTextLocales().equals(other.paint.getTextLocales())) {
        return false;
      }
    } else {
      if (!paint.getTextLocale().equals(other.paint.getTextLocale())) {
        return false;
      }
    }
    // Typeface is compared null-safely: two null typefaces match, but a null and a non-null do
    // not.
    if (paint.getTypeface() == null) {
      if (other.paint.getTypeface() != null) {
        return false;
      }
    } else if (!paint.getTypeface().equals(other.paint.getTypeface())) {
      return false;
    }
    // Text direction heuristics are compared by reference, so they match only when they are the
    // same instance.
    return textDirection == other.textDirection;
  }

  @Override
  public final int hashCode() {
    // Hashes the same paint attributes that equals checks, choosing the locale list or the single
    // locale by the same SDK rule; font feature settings are left out of the hash.
    if (SDK_INT >= Build.VERSION_CODES.N) {
      return ObjectsCompat.hash(
              paint.getTextSize(),
              paint.getTextScaleX(),
              paint.getTextSkewX(),
              paint.getLetterSpacing(),
              paint.getFlags(),
              paint.getTextLocales(),
              paint.getTypeface(),
              paint.isElegantTextHeight(),
              textDirection,
              breakStrategy,
              hyphenationFrequency);
    } else {
      return ObjectsCompat.hash(
              paint.getTextSize(),
              paint.getTextScaleX(),
              paint.getTextSkewX(),
              paint.getLetterSpacing(),
              paint.getFlags(),
              paint.getTextLocale(),
              paint.getTypeface(),
              paint.isElegantTextHeight(),
              textDirection,
              breakStrategy,
              hyphenationFrequency);
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    sb.append("textSize=" + paint.getTextSize());
    sb.append(", textScaleX=" + paint.getTextScaleX());
    sb.append(", textSkewX=" + paint.getTextSkewX());
    sb.append(", letterSpacing=" + paint.getLetterSpacing());
    sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
    if (SDK_INT >= Build.VERSION_CODES.N) {
      sb.append(", textLocale=" + paint.getTextLocales());
    } else {
      sb.append(", textLocale=" + paint.getTextLocale());
    }
    sb.append(", typeface=" + paint.getTypeface());
    // Font variation settings are printed only from O.
    if (SDK_INT >= Build.VERSION_CODES.O) {
      sb.append(", variationSettings=" + paint.getFontVariationSettings());
    }
    sb.append(", textDir=" + textDirection);
    sb.append(", breakStrategy=" + breakStrategy);
    sb.append(", hyphenationFrequency=" + hyphenationFrequency);
    sb.append("}");
    return sb.toString();
  }
}
