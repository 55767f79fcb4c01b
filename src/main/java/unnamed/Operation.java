package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that MainActivity runs in place (runAndRefresh) or hands to Executor; as a Kotlin
 * Function0 its invoke runs run.
 */
public interface Operation extends Function0<Object> {

    void run();

    @Override
    default Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
