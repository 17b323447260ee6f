/*
 * Each emitted Preferences is turned into one setting value by read, using the index chosen at
 * construction, and that value is forwarded to the downstream collector. emit is a two-step state
 * machine whose step and pending result live in a per-index continuation object. resumeState picks
 * or creates that object, and the static helpers read and write its fields whatever its class.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The map step of IndexedFlow: reads the setting picked by index from each emitted Preferences,
 * with its default when unset, and emits it downstream. Indexes 0 to 5 follow SettingsStore's
 * flows; each index resumes through its own continuation class.
 */
public final class IndexedCollector implements FlowCollector {
    /**
     * The index is fixed for the collector's life, so one instance only ever reads one setting.
     */
    public IndexedCollector(FlowCollector collector, int index) {
        downstream = collector;
        this.index = index;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A resumed call reuses its saved state; a fresh call gets a new one with label 0.
        ContinuationImpl state = resumeState(continuation);
        Object result = result(state);
        // 0 is a first entry and 1 is a return after the downstream emit suspended; other values
        // throw.
        switch (label(state)) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Object setting = read((Preferences) value);
                // Set before forwarding, so a resume after a suspended downstream emit goes to
                // case 1 and the setting is not read or sent twice.
                setLabel(state, 1);
                // The suspended marker is passed up, so the upstream flow waits for the downstream
                // collector.
                if (downstream.emit(setting, state) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            // On resume only a failure check is left; the value was already sent.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored value, or a default when the key is absent: 0 for theme and view type,
     * "en" for language, false for the two flags, and 0L for the time. Any index outside 0 to 4,
     * negatives included, reads the last-shown time.
     */
    public final Object read(Preferences preferences) {
        switch (index) {
            case 0: {
                Object theme = preferences.get(SettingsStore.THEME_TYPE);
                return theme == null ? Integer.valueOf(0) : theme;
            }
            case 1: {
                Object viewType = preferences.get(SettingsStore.VIEW_TYPE);
                // For example, a Preferences without a view-type entry yields Integer 0 at index
                // 1.
                return viewType == null ? Integer.valueOf(0) : viewType;
            }
            case 2: {
                Object language = preferences.get(SettingsStore.LANGUAGE);
                return language == null ? "en" : language;
            }
            case 3: {
                Object intoShown = preferences.get(SettingsStore.IS_INTO_SHOW);
                return intoShown == null ? Boolean.FALSE : intoShown;
            }
            case 4: {
                Object horizontal = preferences.get(SettingsStore.IS_HORIZONTAL);
                return horizontal == null ? Boolean.FALSE : horizontal;
            }
            default: {
                // 0 means no time has been recorded yet.
                Object lastShown = preferences.get(SettingsStore.LAST_SHOWN_INFO_TIME);
                return lastShown == null ? Long.valueOf(0L) : lastShown;
            }
        }
    }

    /**
     * Reuses the continuation when it is this index's own resume state flagged as resumed,
     * otherwise starts a new one.
     */
    private ContinuationImpl resumeState(Continuation continuation) {
        switch (index) {
            case 0:
                // A set sign bit marks a continuation coming back to this call. Subtracting
                // MIN_VALUE clears only that bit, so a flagged label 1 (0x80000001) becomes 1
                // again.
                if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((CollectContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (CollectContinuation) continuation;
                }
                // Otherwise the caller's continuation is wrapped, so completion returns to it.
                return new CollectContinuation(this, continuation);
            case 1:
                if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((EmitContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (EmitContinuation) continuation;
                }
                return new EmitContinuation(this, continuation);
            case 2:
                if (continuation instanceof FilterContinuation && (((FilterContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((FilterContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (FilterContinuation) continuation;
                }
                return new FilterContinuation(this, continuation);
            case 3:
                if (continuation instanceof MapContinuation && (((MapContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((MapContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (MapContinuation) continuation;
                }
                return new MapContinuation(this, continuation);
            case 4:
                if (continuation instanceof ReceiveContinuation && (((ReceiveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((ReceiveContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (ReceiveContinuation) continuation;
                }
                return new ReceiveContinuation(this, continuation);
            default:
                if (continuation instanceof TakeContinuation && (((TakeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    ((TakeContinuation) continuation).label -= Integer.MIN_VALUE;
                    return (TakeContinuation) continuation;
                }
                return new TakeContinuation(this, continuation);
        }
    }

    /**
     * Pending result of the last resume; the final cast assumes one of the six types, which
     * resumeState always returns.
     */
    private static Object result(ContinuationImpl state) {
        if (state instanceof CollectContinuation) return ((CollectContinuation) state).result;
        if (state instanceof EmitContinuation) return ((EmitContinuation) state).result;
        if (state instanceof FilterContinuation) return ((FilterContinuation) state).result;
        if (state instanceof MapContinuation) return ((MapContinuation) state).result;
        if (state instanceof ReceiveContinuation) return ((ReceiveContinuation) state).result;
        return ((TakeContinuation) state).result;
    }

    /**
     * Step of the state machine, read after the flag bit has been cleared.
     */
    private static int label(ContinuationImpl state) {
        if (state instanceof CollectContinuation) return ((CollectContinuation) state).label;
        if (state instanceof EmitContinuation) return ((EmitContinuation) state).label;
        if (state instanceof FilterContinuation) return ((FilterContinuation) state).label;
        if (state instanceof MapContinuation) return ((MapContinuation) state).label;
        if (state instanceof ReceiveContinuation) return ((ReceiveContinuation) state).label;
        return ((TakeContinuation) state).label;
    }

    /**
     * Only the step number changes; the flag bit was already cleared in resumeState.
     */
    private static void setLabel(ContinuationImpl state, int value) {
        if (state instanceof CollectContinuation) ((CollectContinuation) state).label = value;
        else if (state instanceof EmitContinuation) ((EmitContinuation) state).label = value;
        else if (state instanceof FilterContinuation) ((FilterContinuation) state).label = value;
        else if (state instanceof MapContinuation) ((MapContinuation) state).label = value;
        else if (state instanceof ReceiveContinuation) ((ReceiveContinuation) state).label = value;
        else ((TakeContinuation) state).label = value;
    }

    /**
     * Collector that receives each setting value read here.
     */
    public final FlowCollector downstream;

    /**
     * Selects both the setting that read returns and the continuation class that resumeState uses.
     */
    public final int index;
}
