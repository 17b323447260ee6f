// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (R8 name m.i_2): n is its presenter
// callback, l its own menu.
package m;

import l.l_2;
import l.x_2;

public final class i_2 {
    public x_2 n;
    public l_2 l;
}
