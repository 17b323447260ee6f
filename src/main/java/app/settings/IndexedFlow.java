/*
 * Wraps one upstream Flow so that each collect goes through an IndexedCollector tagged with a
 * small index. SettingsStore builds six of these over DataStore data, with indexes 0 to 5, one per
 * setting. collect hands the downstream collector to a new IndexedCollector, starts the upstream
 * collection with the caller's continuation, and passes back either the suspension marker or Unit.
 * The collector is built again on every collect, so repeated collections don't share one
 * collector.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
  public IndexedFlow(Flow source, int index) {
    this.index = index;
    upstream = source;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // Branches differ only in the tag given to IndexedCollector; any index outside 0 to 4,
    // including negative ones, falls to default and gets tag 5, e.g. index 9 behaves like index 5.
    switch (index) {
      case 0: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 0);
        Object outcome = upstream.collect(indexedCollector, continuation);
        // The suspension marker must go back unchanged so the caller waits for resumption; any
        // other upstream result is replaced by Unit.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
      case 1: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 1);
        Object outcome = upstream.collect(indexedCollector, continuation);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
      case 2: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 2);
        Object outcome = upstream.collect(indexedCollector, continuation);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
      case 3: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 3);
        Object outcome = upstream.collect(indexedCollector, continuation);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
      case 4: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 4);
        Object outcome = upstream.collect(indexedCollector, continuation);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
      default: {
        IndexedCollector indexedCollector = new IndexedCollector(collector, 5);
        Object outcome = upstream.collect(indexedCollector, continuation);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
          outcome = Unit.INSTANCE;
        }
        return outcome;
      }
    }
  }

  /**
   * Set once in the constructor; each collect reads it to choose the tag.
   */
  public final int index;

  public final Flow upstream;
}
