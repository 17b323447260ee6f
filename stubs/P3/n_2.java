// Stand-in for kotlin.jvm.internal.Ref$ObjectRef (R8 name P3.n_2): j is its element.
package P3;

public final class n_2 {
    public Object j;
}
