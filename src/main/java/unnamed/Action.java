package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action; as a Kotlin Function0 its invoke runs runAction.
 */
public interface Action extends Function0<Object> {

    Object runAction();

    @Override
    default Object invoke() {
        return runAction();
    }
}
