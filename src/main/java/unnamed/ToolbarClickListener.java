package unnamed;

import android.view.View;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A D-pad row that does what a toolbar menu item does. Kind 0: the customization screen's Save
 * row runs the toolbar's save item.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MaterialToolbar toolbar;
    public final byte kind;

    public ToolbarClickListener(MaterialToolbar toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (toolbar != null) {
            toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        }
    }
}
