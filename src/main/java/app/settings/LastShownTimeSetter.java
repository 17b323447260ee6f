package app.settings;

import O3.p;

/**
 * Coroutine block that records the current wall-clock time under LAST_SHOWN_INFO_TIME.
 */
public final class LastShownTimeSetter extends I3.h_2 implements p {
  

  public LastShownTimeSetter(int arity, G3.d continuation) {
    super(arity, continuation);
  }

  @Override
  public final G3.d e(G3.d continuation, Object value) {
    // The copy is always built with arity 2, whatever arity the original instance received.
    LastShownTimeSetter setter = new LastShownTimeSetter(2, continuation);
    setter.preferences = value;
    return setter;
  }

  public Object preferences;

  @Override
  public final Object k(Object value, Object continuation) {
    Z.b_2 mutablePreferences = (Z.b_2) value;
    LastShownTimeSetter setter = (LastShownTimeSetter) e((G3.d) continuation, mutablePreferences);
    D3.k_2 unit = D3.k_2.a;
    setter.m(unit);
    return unit;
  }

  @Override
  public final Object m(Object result) {
    P1.h_2.H(result);
    Z.b_2 mutablePreferences = (Z.b_2) preferences;
    // Wall-clock milliseconds can jump when the device clock changes, so later comparisons against
    // this value can go negative.
    long currentTimeMillis = System.currentTimeMillis();
    mutablePreferences.c(SettingsStore.LAST_SHOWN_INFO_TIME, Long.valueOf(currentTimeMillis));
    return D3.k_2.a;
  }
}
