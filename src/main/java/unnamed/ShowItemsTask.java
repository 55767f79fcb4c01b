package unnamed;

import java.util.List;

import org.priroto.math.activities.MainActivity;

/**
 * Main-thread step after a history load (kind 3, the only kind in use): hands the loaded entries,
 * oldest first, to the history list, shows the placeholder when there are none and scrolls to the
 * newest entry.
 */
public final class ShowItemsTask implements Runnable {
    public final MainActivity activity;
    public final List items;
    public final byte kind;

    public ShowItemsTask(MainActivity activity, List items, byte kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        HistoryAdapter adapter = activity.historyAdapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        MainBinding binding = activity.getBinding();
        ViewUtils.setVisibleIf(binding.historyPlaceholder, items.isEmpty());
        if (!items.isEmpty()) {
            binding.historyList.scrollToPosition(items.size() - 1);
        }
    }
}
