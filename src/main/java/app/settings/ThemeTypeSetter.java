/*
 * Edit block that turns a 1-based theme choice into both a night-mode change and a stored
 * position. invoke binds a copy to the MutablePreferences through create and runs its body once.
 * The body calls AppCompatDelegate.setDefaultNightMode, then writes 0, 1 or 2 under THEME_TYPE.
 * Both switches key on themeType - 1, so the applied mode and the stored position always come from
 * the same case.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThemeTypeSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final int themeType;

  public ThemeTypeSetter(int themeType, Continuation continuation) {
    super(2, continuation);
    this.themeType = themeType;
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
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // Inputs 1, 2 and 3 map to positions 0, 1 and 2.
    int which = themeType;
    // Apply the night mode that matches the chosen theme
    switch (which - 1) {
      // e.g. themeType 1 selects follow-system here, and the second switch then stores 0.
      case 0:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        break;
      case 1:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;
      case 2:
        // themeType 3 selects forced night mode and then stores 2.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;
    }
    // The stored value is the position which - 1, not the raw themeType; any other
    // position writes nothing.
    switch (which - 1) {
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
    // For an input outside 1 to 3, such as 0 or 4, neither switch matches, so the night mode and
    // THEME_TYPE are both left as they were.
    return Unit.INSTANCE;
  }
}
