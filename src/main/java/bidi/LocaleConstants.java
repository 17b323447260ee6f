package bidi;

import java.util.Locale;

/**
 * Holds only the constant NONE, set to 0 in the static initializer.
 */
public abstract class LocaleConstants {
  public static final int NONE;

  static {
    NONE = 0;
    // An empty root locale is created here but not kept.
    new Locale("", "");
  }
}
