package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row that keeps its view binding.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemHistoryBinding binding;

    public BindingViewHolder(ItemHistoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
