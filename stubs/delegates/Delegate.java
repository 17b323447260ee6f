// Stand-in for an unidentified library delegate type (made-up name delegates.Delegate).
package delegates;

public interface Delegate {
}
