/*
 * The currency page's menu actions: 0 swap the currencies, 1 download the current rates, 2 use the
 * converted amount in the calculator, 3 clear the typed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuItemAction implements Function0 {
    public final ConverterController converter;
    public final byte kind;

    public MenuItemAction(ConverterController converter, byte kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ConverterController converter = this.converter;
        switch (this.kind) {
            case 0:
                converter.getConverterView().swapUnits();
                break;
            case 1:
                converter.refreshRates(true);
                break;
            case 2:
                converter.onUseValue.handle(converter.getConverterView().getResultText());
                break;
            default:
                converter.getConverterView().clearAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
