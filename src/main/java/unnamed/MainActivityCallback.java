package unnamed;

import com.google.android.material.tabs.TabLayout;

import org.priroto.math.activities.MainActivity;

/**
 * MainActivity's callbacks, chosen by kind: 0 a key picked on the symbol palette, 1 a converter
 * value used in the calculator, 2 and 3 a bottom tab that changed state.
 */
public final class MainActivityCallback {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void handle(Object value) {
        switch (kind) {
            case 0:
                // A palette key: its action edits the expression, then the display is redrawn.
                activity.runAndRefresh(((SymbolKey) value).action);
                return;
            case 1:
                useValue((String) value);
                return;
            case 2:
            case 3:
                onTabState((TabLayout.Tab) value);
                return;
        }
    }

    /**
     * Kind 1: the currency page's converted amount becomes the calculator's result, as an
     * incoming "dpad_value" does in MainActivity.onNewIntent.
     */
    private void useValue(String value) {
        activity.resetHistoryCursor();
        activity.errorMessage = null;
        activity.expression = new CalculatorExpression(value, true);
        activity.selectTab(0);
        activity.refreshDisplay();
    }

    /**
     * Both tab kinds read the state from the tab itself: a tab selected by touch shows its page
     * (a D-pad switch has already shown it), and every tab redraws its icon in its new state.
     */
    private void onTabState(TabLayout.Tab tab) {
        int position = tab.getPosition();
        boolean selected = tab.isSelected();
        if (selected && position != activity.currentTab) {
            activity.selectTab(position);
        }
        ErrorReporter.applyTabState(activity, tab.getCustomView(), selected, (Integer) MainActivity.tabIcons.get(position));
    }
}
