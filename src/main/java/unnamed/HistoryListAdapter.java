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
        AdapterObservable helper = new AdapterObservable();
        this.helper = helper;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void bindViewHolder(ViewHolderBase holder, int position) {
        // The holder must be a DisplayHolder whose itemView is a DisplayView, otherwise these
        // casts throw.
        DisplayHolder displayHolder = (DisplayHolder)holder;
        View view = displayHolder.itemView;
        DisplayView display = (DisplayView)view;
        DisplayItem item = displayHolder.item;
        display.show(item.text, item.result, item.color, item.state);
    }

    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false);
        // id records the first required view that was not found, for use in the error message.
        int id = R.id.history_formula;
        TextView textView = (TextView)ViewFinder.findChildViewById(view, R.id.history_formula);
        if(textView != null) {
            // The layout root is itself the LinearLayout stored in the binding.
            LinearLayout linearLayout = (LinearLayout)view;
            TextView textView1 = (TextView)ViewFinder.findChildViewById(view, R.id.history_result);
            if(textView1 != null) {
                ViewTriple binding = new ViewTriple(linearLayout, textView, textView1, (byte)10);
                return new BindingViewHolder(binding);
            }
            id = R.id.history_result;
        }
        // Reached when either text view is missing. If Failures.fail returns, null is returned.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
        
    }

    public abstract int getItemCount();
}
