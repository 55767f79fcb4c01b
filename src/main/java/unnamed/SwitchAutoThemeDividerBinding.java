package unnamed;

import android.widget.ImageView;

/** View binding of a lone divider, such as the customization screen's apply_to_all_divider. */
public final class SwitchAutoThemeDividerBinding {
    public final ImageView root;

    public SwitchAutoThemeDividerBinding(ImageView root, byte kind) {
        this.root = root;
    }
}
