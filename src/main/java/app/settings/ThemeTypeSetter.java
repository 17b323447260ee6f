package app.settings;

import O3.p;

/**
 * Coroutine block that switches the night mode and then persists the matching theme index.
 */
public final class ThemeTypeSetter extends I3.h_2 implements p {
  public final int themeType;

  public ThemeTypeSetter(int i, G3.d continuation) {
    super(2, continuation);
    themeType = i;
  }

  @Override
  public final G3.d e(G3.d continuation, Object value) {
    ThemeTypeSetter setter = new ThemeTypeSetter(themeType, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    Z.b_2 mutablePreferences = (Z.b_2) value;
    ThemeTypeSetter setter = (ThemeTypeSetter) e((G3.d) continuation, mutablePreferences);
    D3.k_2 unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    Z.b_2 mutablePreferences = (Z.b_2) preferences;
    int which = themeType;
    // Apply the night mode that matches the chosen theme
    switch (v.h_2.b(which)) {
      case 0:
        f.n_2.l(-1);
        break;
      case 1:
        f.n_2.l(1);
        break;
      case 2:
        f.n_2.l(2);
        break;
    }
    // The stored value is the position returned by v.h_2.b, not the raw themeType; any other
    // position writes nothing.
    switch (v.h_2.b(which)) {
      case 0:
        mutablePreferences.c(SettingsStore.THEME_TYPE, Integer.valueOf(0));
        break;
      case 1:
        mutablePreferences.c(SettingsStore.THEME_TYPE, Integer.valueOf(1));
        break;
      case 2:
        mutablePreferences.c(SettingsStore.THEME_TYPE, Integer.valueOf(2));
        break;
    }
    return D3.k_2.a;
  }
}
