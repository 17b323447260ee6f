// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (R8 name l.f_2): p is its sub-menu hover
// handler, r its list of showing menus (CascadingMenuInfo).
package l;

import android.os.Handler;

import java.util.List;

public final class f_2 {
    public Handler p;
    public List<Object> r;
}
