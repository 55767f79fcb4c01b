/*
 * Lets a calculator menu entry run a MainActivity action as a no-argument Kotlin function. The
 * activity is the bound receiver kept by FunctionReferenceImpl, and invoke picks the method by
 * kind. MenuActionListener calls invoke when the matching popup item is clicked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.priroto.math.activities.MainActivity;

/**
 * A bound reference to one of MainActivity's calculator menu actions, chosen by kind:
 * 0 showMoreFunctions, 1 copyResult, 2 clearHistory.
 */
public final class MenuReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MenuReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = (MainActivity) getBoundReceiver();
        switch (kind) {
            case 0:
                activity.showMoreFunctions();
                break;
            case 1:
                activity.copyResult();
                break;
            // Any kind other than 0 or 1 reaches this branch and clears the history.
            default:
                activity.clearHistory();
                break;
        }
        return Unit.INSTANCE;
    }
}
