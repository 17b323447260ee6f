// Stand-in for kotlin.jvm.internal.Ref$BooleanRef (R8 name P3.m_2): j is its element.
package P3;

public final class m_2 {
    public boolean j;
}
