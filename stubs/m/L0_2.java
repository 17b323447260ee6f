// Stand-in for an unidentified appcompat callback interface (R8 name m.L0_2) that CallbackDispatcher
// implements with r(int).
package m;

public interface L0_2 {
    void r(int value);
}
