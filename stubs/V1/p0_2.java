// Stand-in for androidx.appcompat's CascadingMenuPopup$3$1 (R8 Runnable group V1.p0_2, kind 6): it closes
// the next open menu when the hover delay ends.
package V1;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import l.e_2;

public final class p0_2 implements Runnable {
    public final Object dispatcher;
    public final e_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public p0_2(Object dispatcher, e_2 next, MenuItem item, MenuBuilder menu, int kind) {
        this.dispatcher = dispatcher;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only closes; androidx then also performs the hovered item.
        if (next != null) {
            next.b.close(false);
        }
    }
}
