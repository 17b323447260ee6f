package app.settings;

import O3.p;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that persists the chosen view type under VIEW_TYPE.
 */
public final class ViewTypeSetter extends I3.h_2 implements p {
  public final int viewType;

  public ViewTypeSetter(int i, Continuation continuation) {
    super(2, continuation);
    viewType = i;
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    ViewTypeSetter setter = new ViewTypeSetter(viewType, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    ViewTypeSetter setter = (ViewTypeSetter) e((Continuation) continuation, mutablePreferences);
    Unit unit = Unit.INSTANCE;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // Positions 0 and 1 are stored swapped (0 writes 1, 1 writes 0), while 2 is stored as 2;
    // readers must use the same mapping.
    switch (viewType - 1) {
      case 0:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(1));
        break;
      case 1:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(0));
        break;
      case 2:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(2));
        break;
    }
    return Unit.INSTANCE;
  }
}
