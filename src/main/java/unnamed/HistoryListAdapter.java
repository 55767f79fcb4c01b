/*
 * This base adapter serves history rows. Each holder is a DisplayHolder whose item view is a
 * DisplayView, filled from the holder's DisplayItem. Subclasses supply the count, and every
 * position reports view type 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumberkit.calculator.R;

public abstract class HistoryListAdapter {

    public final AdapterObservable helper;

    public HistoryListAdapter() {
        // Each adapter gets its own AdapterObservable.
        AdapterObservable helper = new AdapterObservable();
        this.helper = helper;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void bindViewHolder(ViewHolderBase holder, int position) {
        // The row is filled from holder.item rather than looked up by position, so the item must
        // be set on the holder before binding.
        DisplayHolder displayHolder = (DisplayHolder)holder;
        View view = displayHolder.itemView;
        DisplayView display = (DisplayView)view;
        DisplayItem item = displayHolder.item;
        display.show(item.text, item.result, item.color, item.state);
    }

    public abstract int getItemCount();
}
