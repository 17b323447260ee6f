package app.settings;

import O3.p;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

/**
 * Coroutine block that switches the night mode and then persists the matching theme index.
 */
public final class ThemeTypeSetter extends I3.h_2 implements p {
  public final int themeType;

  public ThemeTypeSetter(int i, Continuation continuation) {
    super(2, continuation);
    themeType = i;
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    ThemeTypeSetter setter = new ThemeTypeSetter(themeType, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    ThemeTypeSetter setter = (ThemeTypeSetter) e((Continuation) continuation, mutablePreferences);
    kotlin.Unit unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    int which = themeType;
    // Apply the night mode that matches the chosen theme
    switch (v.h_2.b(which)) {
      case 0:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        break;
      case 1:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;
      case 2:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;
    }
    // The stored value is the position returned by v.h_2.b, not the raw themeType; any other
    // position writes nothing.
    switch (v.h_2.b(which)) {
      case 0:
        mutablePreferences.set(SettingsStore.THEME_TYPE, Integer.valueOf(0));
        break;
      case 1:
        mutablePreferences.set(SettingsStore.THEME_TYPE, Integer.valueOf(1));
        break;
      case 2:
        mutablePreferences.set(SettingsStore.THEME_TYPE, Integer.valueOf(2));
        break;
    }
    return D3.k_2.a;
  }
}
