// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl (R8 name f4.h_2) as the dead
// BookmarkListHandler kind 3 sees it: b() hands on to release().
package f4;

import kotlinx.coroutines.sync.SemaphoreImpl;

public final class h_2 {
    public final SemaphoreImpl semaphore;

    public h_2(SemaphoreImpl semaphore) {
        this.semaphore = semaphore;
    }

    public void b() {
        semaphore.release();
    }
}
