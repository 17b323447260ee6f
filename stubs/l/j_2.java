// Stand-in for androidx.appcompat.view.menu.MenuBuilder$Callback (R8 name l.j_2): h onMenuItemSelected,
// j onMenuModeChange.
package l;

import android.view.MenuItem;

public interface j_2 {
    boolean h(l_2 menu, MenuItem item);

    void j(l_2 menu);
}
