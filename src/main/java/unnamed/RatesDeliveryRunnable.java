/*
 * Main-thread hand-over of a background result: kind 3 passes the downloaded rates (or null) to
 * the rates callback, a RatesUpdateHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RatesDeliveryRunnable implements Runnable {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public RatesDeliveryRunnable(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Function1) this.callback).invoke(this.value);
    }
}
