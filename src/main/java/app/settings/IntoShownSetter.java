/*
 * Edit block that writes true under IS_INTO_SHOW; the constructor takes no flag, so running it can
 * only set the key to true and never clears it. invoke binds a copy to the MutablePreferences
 * through create and runs its body once.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class IntoShownSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean intoShown;

  public IntoShownSetter(Continuation continuation) {
    super(2, continuation);
    intoShown = true;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy is built with the no-flag constructor too, so it also carries true.
    IntoShownSetter setter = new IntoShownSetter(continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    IntoShownSetter setter = (IntoShownSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so its return value is dropped and Unit is returned directly.
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    mutablePreferences.set(SettingsStore.IS_INTO_SHOW, intoShown);
    return Unit.INSTANCE;
  }
}
