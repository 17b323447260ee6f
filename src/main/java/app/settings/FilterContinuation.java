/*
 * Holds the resumed value and a label for IndexedCollector, and on resumption calls
 * owner.emit(null, this) so the collector can carry on from this object's fields.
 */
package app.settings;

import kotlin.coroutines.Continuation;

public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  
  public FilterContinuation(IndexedCollector collector, Continuation continuation) {
    super(continuation);
    owner = collector;
  }

  public Object result;

  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    // Flag the continuation as resumed before re-entering the collector
    label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }

  /**
   * invokeSuspend ORs in Integer.MIN_VALUE and leaves the lower 31 bits as they were.
   */
  public int label;

  public final IndexedCollector owner;
}
