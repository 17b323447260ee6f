package app.settings;

import O3.p;

/**
 * Coroutine block that writes one boolean under IS_HORIZONTAL; the preferences field receives the
 * edit target when e binds this block to its continuation.
 */
public final class HorizontalSetter extends I3.h_2 implements p {
  public final boolean horizontal;

  public HorizontalSetter(boolean isHorizontal, G3.d continuation) {
    super(2, continuation);
    horizontal = isHorizontal;
  }

  @Override
  public final G3.d e(G3.d continuation, Object value) {
    HorizontalSetter setter = new HorizontalSetter(horizontal, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    Z.b_2 mutablePreferences = (Z.b_2) value;
    // Each invocation works on a fresh copy bound to the continuation, so the shared instance
    // never holds a preferences value.
    HorizontalSetter setter = (HorizontalSetter) e((G3.d) continuation, mutablePreferences);
    D3.k_2 unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    Z.b_2 mutablePreferences = (Z.b_2) preferences;
    // The value is fixed at construction, so every run writes the same flag.
    mutablePreferences.c(SettingsStore.IS_HORIZONTAL, horizontal);
    return D3.k_2.a;
  }
}
