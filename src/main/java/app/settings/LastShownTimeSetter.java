/*
 * Edit block that writes the current wall-clock time in milliseconds under LAST_SHOWN_INFO_TIME.
 * It captures no value. invoke binds a copy to the MutablePreferences through create and runs the
 * copy's body once.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LastShownTimeSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  

  /**
   * SettingsStore passes 2 and create does as well, matching the two arguments of invoke.
   */
  public LastShownTimeSetter(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    LastShownTimeSetter setter = new LastShownTimeSetter(2, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    LastShownTimeSetter setter = (LastShownTimeSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // The time is read when the edit body runs, not when the setter is built, so the stored value
    // is the moment of the write.
    long currentTimeMillis = System.currentTimeMillis();
    mutablePreferences.set(SettingsStore.LAST_SHOWN_INFO_TIME, Long.valueOf(currentTimeMillis));
    return Unit.INSTANCE;
  }
}
