package app.settings;

import O3.p;

/**
 * Coroutine block that stores the given language string under LANGUAGE.
 */
public final class LanguageSetter extends I3.h_2 implements p {
  public final String language;

  public LanguageSetter(String str, G3.d continuation) {
    super(2, continuation);
    language = str;
  }

  @Override
  public final G3.d e(G3.d continuation, Object value) {
    // The copy keeps the same language, so repeated edits from one setter write the same value.
    LanguageSetter setter = new LanguageSetter(language, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    Z.b_2 mutablePreferences = (Z.b_2) value;
    LanguageSetter setter = (LanguageSetter) e((G3.d) continuation, mutablePreferences);
    D3.k_2 unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    Z.b_2 mutablePreferences = (Z.b_2) preferences;
    // The string is written as given; nothing here checks it for null or empty.
    mutablePreferences.c(SettingsStore.LANGUAGE, language);
    return D3.k_2.a;
  }
}
