// Stand-in for androidx.appcompat.view.menu.MenuBuilder (R8 name l.l_2) as the dead CallbackDispatcher
// menu kinds see it: k() its root menu, c(b) its close(allMenusAreClosing).
package l;

public abstract class l_2 {
    public abstract l_2 k();

    public abstract void c(boolean allMenusAreClosing);
}
