// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (R8 name l.E_2): A its parent menu, B its item.
package l;

public abstract class E_2 extends l_2 {
    public l_2 A;
    public n_2 B;
}
