// Stand-in for kotlin.coroutines.Continuation (made-up name coroutines.Continuation): the same type.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
