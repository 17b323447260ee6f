// Stand-in for kotlinx.coroutines.Deferred (R8 name X3.A_2) as the dead FileActionHandler kind 6
// sees it: g is getCompleted.
package X3;

public interface A_2 {
    Object g();
}
