/*
 * View binding of the converter layout (view_converter): the ConverterView root, its two unit
 * rows with their value, unit name and symbol texts, and the swap icon between them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dumberkit.calculator.R;

import org.priroto.math.views.ConverterView;

public final class ConverterBinding {
    public final ConverterView converterView;
    public final ConstraintLayout topUnitRow;
    public final TextView topValue;
    public final TextView topUnit;
    public final TextView topSymbol;
    public final ImageView swapIcon;
    public final ConstraintLayout bottomUnitRow;
    public final TextView bottomValue;
    public final TextView bottomUnit;
    public final TextView bottomSymbol;

    /**
     * Private, so instances come only from bind, which looks up every view first.
     */
    private ConverterBinding(ConverterView converterView, ConstraintLayout topUnitRow, TextView topValue, TextView topUnit,
                             TextView topSymbol, ImageView swapIcon, ConstraintLayout bottomUnitRow, TextView bottomValue,
                             TextView bottomUnit, TextView bottomSymbol) {
        this.converterView = converterView;
        this.topUnitRow = topUnitRow;
        this.topValue = topValue;
        this.topUnit = topUnit;
        this.topSymbol = topSymbol;
        this.swapIcon = swapIcon;
        this.bottomUnitRow = bottomUnitRow;
        this.bottomValue = bottomValue;
        this.bottomUnit = bottomUnit;
        this.bottomSymbol = bottomSymbol;
    }

    /** Binds the converter whose root view is given; a missing child throws NullPointerException. */
    public static ConverterBinding bind(View root) {
        // The root itself must be a ConverterView, or the cast throws ClassCastException. Each
        // child is cast to its expected type the same way. Arguments are evaluated left to right,
        // so the first missing id is the one reported.
        return new ConverterBinding((ConverterView) root,
                (ConstraintLayout) find(root, R.id.converter_top_row),
                (TextView) find(root, R.id.converter_top_value),
                (TextView) find(root, R.id.converter_top_unit),
                (TextView) find(root, R.id.converter_top_symbol),
                (ImageView) find(root, R.id.converter_swap),
                (ConstraintLayout) find(root, R.id.converter_bottom_row),
                (TextView) find(root, R.id.converter_bottom_value),
                (TextView) find(root, R.id.converter_bottom_unit),
                (TextView) find(root, R.id.converter_bottom_symbol));
    }

    private static View find(View root, int id) {
        // findViewById searches the root and all of its descendants, not only its direct children.
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the id through getResourceName, in the "package:type/entry" form,
            // so a layout that lacks, for example, converter_swap is reported by that name rather
            // than by a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The returned view is never null, so callers can cast it without checking.
        return view;
    }
}
