package app.settings;

import O3.p;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that always writes true under IS_INTO_SHOW; no constructor takes any other
 * value.
 */
public final class IntoShownSetter extends I3.h_2 implements p {
  public final boolean intoShown;

  public IntoShownSetter(Continuation continuation) {
    super(2, continuation);
    intoShown = true;
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    IntoShownSetter setter = new IntoShownSetter(continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    // A fresh copy carries the preferences, so this instance can be reused for later edits.
    IntoShownSetter setter = (IntoShownSetter) e((Continuation) continuation, mutablePreferences);
    Unit unit = Unit.INSTANCE;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    mutablePreferences.set(SettingsStore.IS_INTO_SHOW, intoShown);
    return Unit.INSTANCE;
  }
}
