/*
 * Edit block that stores the captured language string under LANGUAGE. invoke makes a copy through
 * create that holds both the string and the MutablePreferences, then runs the copy's body once
 * with Unit and returns Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LanguageSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final String language;

  public LanguageSetter(String language, Continuation continuation) {
    super(2, continuation);
    this.language = language;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy carries the same language, so the string given at construction is the one written.
    LanguageSetter setter = new LanguageSetter(language, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    LanguageSetter setter = (LanguageSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // The string is written with no check or normalisation, exactly as it was passed to the
    // constructor.
    mutablePreferences.set(SettingsStore.LANGUAGE, language);
    return Unit.INSTANCE;
  }
}
