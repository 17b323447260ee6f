// Stand-in for androidx.appcompat.widget.Toolbar$1 (R8 name m.q1), the toolbar's menu click listener;
// named by CallbackDispatcher's dead kind 21 only.
package m;

public final class q1 {
}
