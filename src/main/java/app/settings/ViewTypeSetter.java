/*
 * Edit block that writes a view position under VIEW_TYPE from a 1-based viewType. invoke binds a
 * copy to the MutablePreferences through create and runs its body once. Only inputs 1 to 3 write
 * anything; any other value leaves the key unchanged.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ViewTypeSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final int viewType;

  public ViewTypeSetter(int viewType, Continuation continuation) {
    super(2, continuation);
    this.viewType = viewType;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ViewTypeSetter setter = new ViewTypeSetter(viewType, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object invoke(Object value, Object continuation) {
    MutablePreferences mutablePreferences = (MutablePreferences) value;
    ViewTypeSetter setter = (ViewTypeSetter) create(mutablePreferences, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    setter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    MutablePreferences mutablePreferences = (MutablePreferences) preferences;
    // The mapping is not a plain shift: viewType 1 stores 1, viewType 2 stores 0, and viewType 3
    // stores 2. Readers of VIEW_TYPE must undo the same mapping.
    switch (viewType - 1) {
      case 0:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(1));
        break;
      case 1:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(0));
        break;
      case 2:
        mutablePreferences.set(SettingsStore.VIEW_TYPE, Integer.valueOf(2));
        // An input such as 0 or 4 matches no case, so the existing stored value stays.
        break;
    }
    return Unit.INSTANCE;
  }
}
