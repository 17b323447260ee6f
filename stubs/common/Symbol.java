// Stand-in for kotlinx.coroutines.internal.Symbol (made-up name common.Symbol, an R8 kind group): a
// named marker value.
package common;

public final class Symbol {
    public final int kind;
    public final String symbol;

    public Symbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
