package app.settings;

import O3.p;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine block that stores the given language string under LANGUAGE.
 */
public final class LanguageSetter extends I3.h_2 implements p {
  public final String language;

  public LanguageSetter(String str, Continuation continuation) {
    super(2, continuation);
    language = str;
  }

  @Override
  public final Continuation e(Continuation continuation, Object value) {
    // The copy keeps the same language, so repeated edits from one setter write the same value.
    LanguageSetter setter = new LanguageSetter(language, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    LanguageSetter setter = (LanguageSetter) e((Continuation) continuation, mutablePreferences);
    Unit unit = Unit.INSTANCE;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // The string is written as given; nothing here checks it for null or empty.
    mutablePreferences.set(SettingsStore.LANGUAGE, language);
    return Unit.INSTANCE;
  }
}
