// Stand-in for an unidentified material callback interface (R8 name d2.a_2) that CallbackDispatcher
// implements with q(int).
package d2;

public interface a_2 {
    void q(int firstAnimatedItem);
}
