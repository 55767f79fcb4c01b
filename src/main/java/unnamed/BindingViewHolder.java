package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row that keeps its view binding.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewTriple binding;

    public BindingViewHolder(ViewTriple binding) {
        super(binding.root);
        this.binding = binding;
    }
}
