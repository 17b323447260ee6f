// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (R8 name m.i_2): n is its presenter
// callback, l its own menu.
package m;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class i_2 {
    public MenuPresenter.Callback n;
    public MenuBuilder l;
}
