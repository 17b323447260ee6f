// Stand-in for androidx.recyclerview.widget.ListUpdateCallback (R8 name o0.E_2): l onInserted,
// m onRemoved, n onMoved, o onChanged.
package o0;

public interface E_2 {
    void l(int position, int count);

    void m(int position, int count);

    void n(int fromPosition, int toPosition);

    void o(int position, int count);
}
