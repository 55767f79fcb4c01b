package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.priroto.math.activities.MainActivity;

/**
 * Background job run by Executor (kind 1, the only kind in use): stores one evaluated expression
 * with its result, then reloads the history so the list shows it.
 */
public final class SaveHistoryTask implements Function0<Object> {
    public final MainActivity activity;
    public final String expression;
    public final String result;
    public final byte kind;

    public SaveHistoryTask(MainActivity activity, String expression, String result, byte kind) {
        this.activity = activity;
        this.expression = expression;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppHelpers.getCalculatorDao(activity).insert(new HistoryEntry(expression, result));
        MainActivity.loadHistory(activity);
        return Unit.INSTANCE;
    }
}
