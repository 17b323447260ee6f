// Stand-in for javax.inject.Provider (made-up name inject.Provider).
package inject;

public interface Provider extends javax.inject.Provider {
}
