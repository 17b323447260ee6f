/*
 * Maps a locale to its layout direction through the platform TextUtils helper.
 */
package bidi;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LayoutDirections {

  public static int getLayoutDirection(Locale locale) {
    return TextUtils.getLayoutDirectionFromLocale(locale);
  }
}
