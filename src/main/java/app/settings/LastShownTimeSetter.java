package app.settings;

import O3.p;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that records the current wall-clock time under LAST_SHOWN_INFO_TIME.
 */
public final class LastShownTimeSetter extends I3.h_2 implements p {
  

  public LastShownTimeSetter(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    // The copy is always built with arity 2, whatever arity the original instance received.
    LastShownTimeSetter setter = new LastShownTimeSetter(2, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    LastShownTimeSetter setter = (LastShownTimeSetter) e((Continuation) continuation, mutablePreferences);
    Unit unit = Unit.INSTANCE;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // Wall-clock milliseconds can jump when the device clock changes, so later comparisons against
    // this value can go negative.
    long currentTimeMillis = System.currentTimeMillis();
    mutablePreferences.set(SettingsStore.LAST_SHOWN_INFO_TIME, Long.valueOf(currentTimeMillis));
    return Unit.INSTANCE;
  }
}
