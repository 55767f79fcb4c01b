package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value: the factories and background jobs produce it through getValue. As a Kotlin
 * Function0 it can be handed to kotlin.LazyKt.lazy and to Executor.execute unchanged.
 */
public interface ValueSource extends Function0<Object> {

    Object getValue();

    @Override
    default Object invoke() {
        return getValue();
    }
}
