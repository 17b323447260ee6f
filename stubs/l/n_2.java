// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (R8 name l.n_2), passed through as a type.
package l;

public abstract class n_2 {
}
