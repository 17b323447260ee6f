// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture (R8 name t.k_2) as
// the dead FileActionHandler kind 6 sees it: k is its delegate future (j sets an exception, i a
// value).
package t;

public final class k_2 {
    public Delegate k;

    public interface Delegate {
        boolean cancel(boolean mayInterrupt);

        boolean j(Throwable error);

        boolean i(Object value);
    }
}
