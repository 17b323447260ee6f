package app.settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that switches the night mode and then persists the matching theme index.
 */
public final class ThemeTypeSetter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int themeType;

  public ThemeTypeSetter(int i, Continuation continuation) {
    super(2, continuation);
    themeType = i;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ThemeTypeSetter setter = new ThemeTypeSetter(themeType, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    ThemeTypeSetter setter = (ThemeTypeSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    P1.h_2.H(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    int which = themeType;
    // Apply the night mode that matches the chosen theme
    switch (v.h_2.b(which)) {
      case 0:
        AppCompatDelegate.setDefaultNightMode(-1);
        break;
      case 1:
        AppCompatDelegate.setDefaultNightMode(1);
        break;
      case 2:
        AppCompatDelegate.setDefaultNightMode(2);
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
    return Unit.INSTANCE;
  }
}
