// Stand-in for kotlinx.coroutines.CoroutineScope (made-up name coroutines.TaskScope).
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
