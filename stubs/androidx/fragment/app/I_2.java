// Stand-in for androidx.fragment.app.FragmentManager$2 (R8 name I_2), the fragment manager's menu
// provider; named by CallbackDispatcher's dead kind 21 only.
package androidx.fragment.app;

public final class I_2 {
}
