package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a layout with a root and two text views. Kind 10 is item_history: the formula
 * and the result of one history row.
 */
public final class ViewTriple {
    public final LinearLayout root;
    public final TextView historyFormula;
    public final TextView historyResult;
    public final byte kind;

    public ViewTriple(LinearLayout root, TextView historyFormula, TextView historyResult, byte kind) {
        this.root = root;
        this.historyFormula = historyFormula;
        this.historyResult = historyResult;
        this.kind = kind;
    }
}
