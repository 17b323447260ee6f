// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter$Completer (R8 name t.i_2) as the
// dead FileActionHandler kind 6 sees it: a tag, b future, c cancellation future, d attempted setting.
package t;

public final class i_2 {
    public Object a;
    public k_2 b;
    public Object c;
    public boolean d;
}
