package unnamed;

import java.math.BigDecimal;

/**
 * A value read by ExpressionReader. percent is set for a value written with '%', so that a sum
 * can take it as a share of its left side.
 */
public final class ParsedTerm {
    public final BigDecimal value;
    public final boolean percent;

    public ParsedTerm(BigDecimal value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }
}
