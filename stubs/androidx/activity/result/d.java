// Stand-in for androidx.activity.result.ActivityResultLauncher (R8 name d): wraps one; a(input) is
// its launch(input).
package androidx.activity.result;

public final class d {
    public final ActivityResultLauncher launcher;

    public d(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
