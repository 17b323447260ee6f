// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (R8 name m.c0_2): e onItemHoverEnter,
// s onItemHoverExit.
package m;

import l.l_2;
import l.n_2;

public interface c0_2 {
    void e(l_2 menu, n_2 item);

    void s(l_2 menu, n_2 item);
}
