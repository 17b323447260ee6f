package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow that can create a variant of itself for the given context and buffering parameters.
 */
public interface BufferableFlow extends Flow
{
    /**
     * Returns a flow with this context, capacity and overflow mode applied.
     */
    Flow buffer(CoroutineContext context, int capacity, int overflowMode);
}
