// Stand-in for androidx.lifecycle.CoroutineLiveData (R8 name j_2) as the dead DataStoreTask kind 2
// sees it: m is its private blockRunner.
package androidx.lifecycle;

public final class j_2 {
    public Object m;
}
