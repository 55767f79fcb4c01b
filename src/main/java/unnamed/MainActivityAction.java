package unnamed;

import org.priroto.math.activities.MainActivity;

/**
 * MainActivity's actions, chosen by kind. Kinds 0 and 2 to 15 are the ActionTask actions of the
 * same number: 0 the SD card path check, 2 to 11 the palette symbols + − × ÷ ^ √ ( ) % ±, 14 the
 * decimal point, 15 the operator cycle of the star key. Kind 16 loads the history (ActionTask's
 * kind 1). Kind 1 leaves the currency converter for the calculator.
 */
public final class MainActivityAction implements Operation {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Back on an empty currency value returns to the calculator, as back does on the
                // other pages.
                activity.selectTab(0);
                return;
            case 16:
                new ActionTask(activity, (byte) 1).runAction();
                return;
            default:
                new ActionTask(activity, kind).runAction();
        }
    }
}
