package app.settings;

import O3.p;

/**
 * Coroutine block that always writes true under IS_INTO_SHOW; no constructor takes any other
 * value.
 */
public final class IntoShownSetter extends I3.h_2 implements p {
  public final boolean intoShown;

  public IntoShownSetter(G3.d continuation) {
    super(2, continuation);
    intoShown = true;
  }

  @Override
  public final G3.d e(G3.d continuation, Object value) {
    IntoShownSetter setter = new IntoShownSetter(continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    Z.b_2 mutablePreferences = (Z.b_2) value;
    // A fresh copy carries the preferences, so this instance can be reused for later edits.
    IntoShownSetter setter = (IntoShownSetter) e((G3.d) continuation, mutablePreferences);
    D3.k_2 unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    Z.b_2 mutablePreferences = (Z.b_2) preferences;
    mutablePreferences.c(SettingsStore.IS_INTO_SHOW, intoShown);
    return D3.k_2.a;
  }
}
