// Stand-in for androidx.activity.ComponentActivity (R8 name k_2) as the view model lambdas read it:
// g() is getDefaultViewModelProviderFactory, e() getViewModelStore, a() getDefaultViewModelCreationExtras.
package androidx.activity;

public final class k_2 {
    public final ComponentActivity activity;

    public k_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object g() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public Object e() {
        return activity.getViewModelStore();
    }

    public Object a() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
