// Stand-in for the Room-internal type of a RoomDatabase field that BookmarkDB copies but never uses
// (made-up name executor.TransactionRunner).
package executor;

public final class TransactionRunner {
    private TransactionRunner() {
    }
}
