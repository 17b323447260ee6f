// Stand-in for the unidentified library delegate used below API 34 (made-up name
// delegates.FallbackDelegate).
package delegates;

public final class FallbackDelegate implements Delegate {
}
