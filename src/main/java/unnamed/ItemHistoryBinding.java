package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_history: the formula and the result of one history row.
 */
public final class ItemHistoryBinding {
    public final LinearLayout root;
    public final TextView historyFormula;
    public final TextView historyResult;

    public ItemHistoryBinding(LinearLayout root, TextView historyFormula, TextView historyResult) {
        this.root = root;
        this.historyFormula = historyFormula;
        this.historyResult = historyResult;
    }
}
