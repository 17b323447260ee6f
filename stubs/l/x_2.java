// Stand-in for androidx.appcompat.view.menu.MenuPresenter$Callback (R8 name l.x_2): b onCloseMenu,
// d onOpenSubMenu.
package l;

public interface x_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean d(l_2 subMenu);
}
