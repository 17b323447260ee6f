// Stand-in for an unidentified appcompat MenuBuilder callback (R8 name m.B_2), used as a cast only.
package m;

public abstract class B_2 {
}
