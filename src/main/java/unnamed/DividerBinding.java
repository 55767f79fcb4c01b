package unnamed;

import android.widget.ImageView;

/** View binding of a lone divider, such as the customization screen's apply_to_all_divider. */
public final class DividerBinding {
    public final ImageView root;

    public DividerBinding(ImageView root) {
        this.root = root;
    }
}
