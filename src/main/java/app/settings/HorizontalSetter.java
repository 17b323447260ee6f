/*
 * Edit block handed to PreferencesKt.edit by SettingsStore.setHorizontal. invoke binds a fresh
 * copy to the MutablePreferences through create, then runs that copy's body once with Unit. The
 * body writes the captured flag under IS_HORIZONTAL. The body never returns the suspension marker,
 * so invoke always reports Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that writes one boolean under IS_HORIZONTAL; the preferences field receives the
 * edit target when create binds this block to its continuation.
 */
public final class HorizontalSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean horizontal;

  public HorizontalSetter(boolean isHorizontal, Continuation continuation) {
    super(2, continuation);
    horizontal = isHorizontal;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy keeps the captured flag and gets the preferences, so the instance built with a null
    // continuation only serves as a template.
    HorizontalSetter setter = new HorizontalSetter(horizontal, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    HorizontalSetter setter = (HorizontalSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // invoke passes Unit, so this only throws if a failure result is delivered some other way.
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    mutablePreferences.set(SettingsStore.IS_HORIZONTAL, horizontal);
    return Unit.INSTANCE;
  }
}
