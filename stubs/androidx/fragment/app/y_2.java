// Stand-in for androidx.fragment.app.FragmentHostCallback (R8 name y_2) as CallbackDispatcher kind x sees
// it: m is its fragment manager (package-private there), and M() hands on to that manager's
// noteStateNotSaved().
package androidx.fragment.app;

public final class y_2 {
    public final Manager m;

    public y_2(FragmentHostCallback<?> host) {
        this.m = new Manager(host.mFragmentManager);
    }

    public static final class Manager {
        private final FragmentManager manager;

        Manager(FragmentManager manager) {
            this.manager = manager;
        }

        public void M() {
            manager.noteStateNotSaved();
        }
    }
}
