package unnamed;

/**
 * One tile of the symbol palette: the symbol shown, the digit key that picks it, and the action
 * that inserts it.
 */
public final class SymbolKey {
    public final String symbol;
    public final int digit;
    public final MainActivityAction action;

    public SymbolKey(String symbol, int digit, MainActivityAction action) {
        this.symbol = symbol;
        this.digit = digit;
        this.action = action;
    }
}
