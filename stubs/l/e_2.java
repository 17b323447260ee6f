// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup$CascadingMenuInfo (R8 name l.e_2):
// b is the menu it shows.
package l;

import androidx.appcompat.view.menu.MenuBuilder;

public final class e_2 {
    public MenuBuilder b;
}
