/*
 * One-argument functions chosen by kind. Kind 5 formats one saved currency rate as
 * "<code>=<rate>"; ConverterController splits the saved entries on the same '='.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TypedFunction implements Function1 {
    public final byte kind;

    public TypedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 5: {
                Map.Entry entry = (Map.Entry) arg;
                return entry.getKey() + "=" + ((BigDecimal) entry.getValue()).toPlainString();
            }
            default:
                throw new IllegalStateException("No function of kind " + this.kind);
        }
    }
}
