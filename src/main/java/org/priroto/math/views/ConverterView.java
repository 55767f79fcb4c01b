/*
 * The two-row converter of the unit converter and the currency page. The top row shows the value
 * being typed in the source unit, the bottom row the same quantity in the target unit, computed as
 * target.fromBase(source.toBase(value)). Clicking a row's unit opens a chooser of the converter's
 * units; the chosen pair is saved per converter. The swap icon exchanges the units.
 */
package org.priroto.math.views;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormatSymbols;
import java.util.List;

import unnamed.Converter;
import unnamed.ConverterBinding;
import unnamed.PrefsProvider;
import unnamed.UnitDefinition;
import unnamed.ViewUtils;

public final class ConverterView extends LinearLayout {
    /** At most this many digits are typed, and results keep this many significant digits. */
    private static final int MAX_DIGITS = 15;

    public ConverterBinding binding;
    public UnitDefinition sourceUnit;
    public UnitDefinition targetUnit;
    /** The converter whose units are shown (a unit converter or the currencies' RateList). */
    public Converter converter;
    /** The typed value: an optional leading '-', digits and at most one '.'; empty means 0. */
    private String input = "";

    public ConverterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.binding = ConverterBinding.bind(this);
        this.binding.topUnitRow.setOnClickListener(new RowClickListener(this, (byte) 0));
        this.binding.bottomUnitRow.setOnClickListener(new RowClickListener(this, (byte) 1));
        this.binding.swapIcon.setOnClickListener(new RowClickListener(this, (byte) 2));
    }

    public View getTopUnitRow() {
        return this.binding.topUnitRow;
    }

    public View getBottomUnitRow() {
        return this.binding.bottomUnitRow;
    }

    /** Shows a converter with its default pair of units. */
    public void setConverter(Converter converter) {
        this.converter = converter;
        this.sourceUnit = converter.getPrimaryUnit();
        this.targetUnit = converter.getSecondaryUnit();
        refreshAll();
    }

    /** Sets both units, remembers the pair for this converter and redraws. */
    public void selectUnits(UnitDefinition source, UnitDefinition target) {
        this.sourceUnit = source;
        this.targetUnit = target;
        PrefsProvider.of(getContext()).saveLastUnits(this.converter, source, target);
        refreshAll();
    }

    public void swapUnits() {
        selectUnits(this.targetUnit, this.sourceUnit);
    }

    /** Puts a unit in the top or bottom row; picking the other row's unit swaps the two. */
    public void pickUnit(boolean top, UnitDefinition unit) {
        UnitDefinition other = top ? this.targetUnit : this.sourceUnit;
        UnitDefinition current = top ? this.sourceUnit : this.targetUnit;
        if (unit.equals(other)) {
            other = current;
        }
        if (top) {
            selectUnits(unit, other);
        } else {
            selectUnits(other, unit);
        }
    }

    /** Moves a row to the previous (step -1) or next (step 1) unit of the list, wrapping around. */
    public void moveUnit(boolean top, int step) {
        List units = this.converter.getUnits();
        int index = units.indexOf(top ? this.sourceUnit : this.targetUnit);
        int next = ((index + step) % units.size() + units.size()) % units.size();
        pickUnit(top, (UnitDefinition) units.get(next));
    }

    /** Opens the list of units for the top or bottom row, with the row's unit checked. */
    public void chooseUnit(boolean top) {
        Context context = getContext();
        List units = this.converter.getUnits();
        String[] labels = new String[units.size()];
        for (int i = 0; i < labels.length; i++) {
            UnitDefinition unit = (UnitDefinition) units.get(i);
            labels[i] = unit.getName(context) + " (" + unit.getSymbol(context) + ")";
        }
        int checked = units.indexOf(top ? this.sourceUnit : this.targetUnit);
        new AlertDialog.Builder(context)
                .setTitle(this.converter.getNameResId())
                .setSingleChoiceItems(labels, checked, new UnitChoiceListener(this, top))
                .show();
    }

    public void addDigit(int digit) {
        int digits = this.input.replace("-", "").replace(".", "").length();
        if (this.input.equals("0") || this.input.equals("-0")) {
            this.input = this.input.substring(0, this.input.length() - 1) + digit;
        } else if (digits < MAX_DIGITS) {
            this.input = this.input + digit;
        }
        refreshAll();
    }

    public void addDecimalPoint() {
        if (this.input.contains(".")) {
            return;
        }
        this.input = this.input.isEmpty() || this.input.equals("-") ? this.input + "0." : this.input + ".";
        refreshAll();
    }

    /** Toggles the minus sign of the typed value. */
    public void toggleSign() {
        this.input = this.input.startsWith("-") ? this.input.substring(1) : "-" + this.input;
        refreshAll();
    }

    public void backspace() {
        if (this.input.isEmpty()) {
            return;
        }
        this.input = this.input.substring(0, this.input.length() - 1);
        if (this.input.equals("-")) {
            this.input = "";
        }
        refreshAll();
    }

    public void clearAll() {
        this.input = "";
        refreshAll();
    }

    public boolean isEmpty() {
        return this.input.isEmpty();
    }

    /**
     * The converted value as the calculator writes numbers: '.' as decimal point and U+2212 as
     * minus, at most 15 significant digits, no trailing zeros.
     */
    public String getResultText() {
        String typed = this.input;
        if (typed.endsWith(".")) {
            typed = typed.substring(0, typed.length() - 1);
        }
        BigDecimal value = typed.isEmpty() || typed.equals("-") ? BigDecimal.ZERO : new BigDecimal(typed);
        BigDecimal result = this.targetUnit.fromBase(this.sourceUnit.toBase(value)).round(new MathContext(MAX_DIGITS));
        String text = result.signum() == 0 ? "0" : result.stripTrailingZeros().toPlainString();
        return text.replace('-', '\u2212');
    }

    /** Redraws both rows; the unit name of a focused row takes the accent colour. */
    public void refreshAll() {
        if (this.binding == null || this.sourceUnit == null || this.targetUnit == null) {
            return;
        }
        Context context = getContext();
        int textColor = ViewUtils.getPrimaryTextColor(context);
        int accentColor = ViewUtils.getAccentColor(context);
        ConverterBinding b = this.binding;
        b.topUnit.setText(this.sourceUnit.getName(context));
        b.topSymbol.setText(this.sourceUnit.getSymbol(context));
        b.bottomUnit.setText(this.targetUnit.getName(context));
        b.bottomSymbol.setText(this.targetUnit.getSymbol(context));
        b.topValue.setText(this.input.isEmpty() ? "0" : forDisplay(this.input.replace('-', '\u2212')));
        b.bottomValue.setText(forDisplay(getResultText()));
        for (TextView text : new TextView[]{b.topValue, b.topSymbol, b.bottomValue, b.bottomSymbol}) {
            text.setTextColor(textColor);
        }
        // An empty value shows a faded 0
        b.topValue.setAlpha(this.input.isEmpty() ? 0.5f : 1f);
        b.topUnit.setTextColor(b.topUnitRow.hasFocus() ? accentColor : textColor);
        b.bottomUnit.setTextColor(b.bottomUnitRow.hasFocus() ? accentColor : textColor);
        b.swapIcon.setColorFilter(textColor);
    }

    private static String forDisplay(String number) {
        return number.replace('.', DecimalFormatSymbols.getInstance().getDecimalSeparator());
    }

    /** Clicks on the converter: kind 0 top unit row, 1 bottom unit row, 2 swap icon. */
    public static final class RowClickListener implements View.OnClickListener {
        public final ConverterView converterView;
        public final byte kind;

        public RowClickListener(ConverterView converterView, byte kind) {
            this.converterView = converterView;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            if (this.kind == 2) {
                this.converterView.swapUnits();
            } else {
                this.converterView.chooseUnit(this.kind == 0);
            }
        }
    }

    /** The pick in the unit chooser of one row. */
    public static final class UnitChoiceListener implements DialogInterface.OnClickListener {
        public final ConverterView converterView;
        public final boolean top;

        public UnitChoiceListener(ConverterView converterView, boolean top) {
            this.converterView = converterView;
            this.top = top;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.converterView.pickUnit(this.top, (UnitDefinition) this.converterView.converter.getUnits().get(which));
            dialog.dismiss();
        }
    }
}
