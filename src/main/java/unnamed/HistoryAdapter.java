package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dumberkit.calculator.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The calculator history list, oldest entry first. cursor is the entry being browsed with Up and
 * Down (-1 for none); that row is highlighted.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /** HistoryEntry items, replaced as a whole when the history is loaded. */
    public List items = CollectionsKt.emptyList();
    public int cursor = -1;

    /** Moves the highlight; rows are redrawn only when the cursor really changes. */
    public void setCursor(int position) {
        int previous = this.cursor;
        if (previous == position) {
            return;
        }
        this.cursor = position;
        if (previous >= 0 && previous < items.size()) {
            notifyItemChanged(previous);
        }
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        // missingId records the first required view that was not found, for use in the error message.
        int missingId = R.id.history_formula;
        TextView formula = (TextView) ViewBindings.findChildViewById(view, R.id.history_formula);
        if (formula != null) {
            // The layout root is itself the LinearLayout stored in the binding.
            LinearLayout root = (LinearLayout) view;
            TextView result = (TextView) ViewBindings.findChildViewById(view, R.id.history_result);
            if (result != null) {
                ItemHistoryBinding binding = new ItemHistoryBinding(root, formula, result);
                return new BindingViewHolder(binding);
            }
            missingId = R.id.history_result;
        }
        // Reached when either text view is missing. If BindingErrors.missingView returns, null is returned.
        BindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Colours are read at bind time, so a theme change shows after notifyItemRangeChanged.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        HistoryEntry entry = (HistoryEntry) items.get(position);
        ItemHistoryBinding binding = holder.binding;
        Context context = binding.root.getContext();
        int textColor = ViewUtils.getPrimaryTextColor(context);
        int accent = ViewUtils.getAccentColor(context);
        binding.historyFormula.setTextColor(accent);
        binding.historyFormula.setText(TextFormatter.formatExpression(entry.expression, Integer.valueOf(textColor)));
        binding.historyResult.setTextColor(textColor);
        binding.historyResult.setText(TextFormatter.formatExpression(entry.result, Integer.valueOf(textColor)));
        binding.root.setBackgroundColor(position == cursor ? ColorUtils.setAlphaComponent(accent, 48) : Color.TRANSPARENT);
    }
}
