// Stand-in for androidx.datastore.core.Final (R8 name W.j_2), a package-private state class: the
// final state of a store, holding the exception that ended it.
package W;

public final class j_2 {
    public final Throwable finalException;

    public j_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
