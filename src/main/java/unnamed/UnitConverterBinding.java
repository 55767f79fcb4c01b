/*
 * View binding of activity_unit_converter: the coordinator root, the holder around the converter,
 * the key-hints label, the app bar with its toolbar, and the converter's own binding.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import org.priroto.commons.views.MyAppBarLayout;

public final class UnitConverterBinding {
    public final CoordinatorLayout root;
    public final LinearLayout converterHolder;
    public final TextView keyHintsLabel;
    public final MyAppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final ConverterBinding converterBinding;

    public UnitConverterBinding(CoordinatorLayout root, LinearLayout converterHolder, TextView keyHintsLabel, MyAppBarLayout appBar,
                                MaterialToolbar toolbar, ConverterBinding converterBinding) {
        this.root = root;
        this.converterHolder = converterHolder;
        this.keyHintsLabel = keyHintsLabel;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.converterBinding = converterBinding;
    }
}
