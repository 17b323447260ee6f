package app.settings;

import O3.p;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that writes one boolean under IS_HORIZONTAL; the preferences field receives the
 * edit target when e binds this block to its continuation.
 */
public final class HorizontalSetter extends I3.h_2 implements p {
  public final boolean horizontal;

  public HorizontalSetter(boolean isHorizontal, Continuation continuation) {
    super(2, continuation);
    horizontal = isHorizontal;
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    HorizontalSetter setter = new HorizontalSetter(horizontal, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    // Each invocation works on a fresh copy bound to the continuation, so the shared instance
    // never holds a preferences value.
    HorizontalSetter setter = (HorizontalSetter) e((Continuation) continuation, mutablePreferences);
    Unit unit = Unit.INSTANCE;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // The value is fixed at construction, so every run writes the same flag.
    mutablePreferences.set(SettingsStore.IS_HORIZONTAL, horizontal);
    return Unit.INSTANCE;
  }
}
