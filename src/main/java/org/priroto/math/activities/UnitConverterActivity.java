/*
 * The unit converter of one kind of quantity, opened from a row of the unit-types page with the
 * row's index as "converter_id" (an index into Converters.ALL). It opens with the units last used
 * for that converter, else the converter's default pair. The keys work as on the currency page:
 * digits and # . , type the value, star toggles its sign, back deletes (held: clears; on an empty
 * value: leaves), DEL deletes, up/down pick a row and OK opens its unit chooser. Left/right step
 * the focused row through the units, and holding star sends the converted value to the
 * calculator.
 */
package org.priroto.math.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.priroto.math.views.ConverterView;

import unnamed.BaseActivity;
import unnamed.ContextExtensions;
import unnamed.Converter;
import unnamed.Converters;
import unnamed.InflaterFactory;
import unnamed.NavigationIcon;
import unnamed.PrefsProvider;
import unnamed.RowFocusListener;
import unnamed.SystemBarsHelper;
import unnamed.ToolbarUtils;
import unnamed.UnitConverterBinding;
import unnamed.UnitPair;
import unnamed.ViewUtils;

public final class UnitConverterActivity extends BaseActivity {
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflaterFactory(this, (byte) 4));
    public Converter converter;
    // Set while star is held (its release then sends the value) and once a held back key has
    // cleared the value (its release then does nothing more).
    public boolean starKeyHeld;
    public boolean backKeyHeld;

    public final UnitConverterBinding getBinding() {
        return (UnitConverterBinding) this.lazyBinding.getValue();
    }

    public final ConverterView getConverterView() {
        return getBinding().converterBinding.converterView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        SystemBarsHelper.applyWindowInsets(this, Collections.singletonList(getBinding().converterHolder));
        this.converter = Converters.ALL.get(getIntent().getIntExtra("converter_id", 0));
        getBinding().toolbar.setTitle(this.converter.getNameResId());
        ConverterView converterView = getConverterView();
        converterView.setConverter(this.converter);
        try {
            UnitPair lastUnits = PrefsProvider.of(this).loadLastUnits(this.converter);
            if (lastUnits != null) {
                converterView.selectUnits(lastUnits.from, lastUnits.to);
            }
        } catch (Exception e) {
            // Keep the default units when the saved ones can't be restored
        }
        for (View row : new View[]{converterView.getTopUnitRow(), converterView.getBottomUnitRow()}) {
            row.setFocusable(true);
            PrefsProvider.applyFocusStyle(row);
            row.setLongClickable(false);
            row.setOnFocusChangeListener(new RowFocusListener(converterView, row, (byte) 1));
        }
        View swapIcon = getBinding().converterBinding.swapIcon;
        swapIcon.setFocusable(false);
        swapIcon.setClickable(false);
        converterView.getTopUnitRow().requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToolbarUtils.setupToolbar(this, getBinding().appBar, NavigationIcon.None, 0);
        ContextExtensions.updateTextColors(this, getBinding().converterHolder);
        getBinding().keyHintsLabel.setTextColor(ViewUtils.getAccentColor(this));
        ViewUtils.setVisibleIf(getBinding().keyHintsLabel, PrefsProvider.of(this).prefs.getBoolean("dpad_show_key_hints", true));
        getConverterView().refreshAll();
    }

    /** Opens the calculator with the converted value as its result (MainActivity.onNewIntent). */
    public final void useInCalculator() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("dpad_value", getConverterView().getResultText());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean isDownFirst = isDown && event.getRepeatCount() == 0;
        boolean isUp = event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled();
        ConverterView converterView = getConverterView();
        boolean bottomFocused = getCurrentFocus() == converterView.getBottomUnitRow();
        int keyCode = event.getKeyCode();
        if ((keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
                || (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9)) {
            if (isDownFirst) {
                converterView.addDigit(keyCode <= KeyEvent.KEYCODE_9 ? keyCode - KeyEvent.KEYCODE_0 : keyCode - KeyEvent.KEYCODE_NUMPAD_0);
                haptic();
            }
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_POUND:
            case KeyEvent.KEYCODE_PERIOD:
            case KeyEvent.KEYCODE_COMMA:
            case KeyEvent.KEYCODE_NUMPAD_DOT:
                if (isDownFirst) {
                    converterView.addDecimalPoint();
                    haptic();
                }
                return true;
            case KeyEvent.KEYCODE_STAR:
                // A tap toggles the sign; a hold (an auto-repeat came) sends the value on release
                if (isDownFirst) {
                    this.starKeyHeld = false;
                } else if (isDown) {
                    this.starKeyHeld = true;
                } else if (isUp && this.starKeyHeld) {
                    useInCalculator();
                } else if (isUp) {
                    converterView.toggleSign();
                    haptic();
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (isDownFirst) {
                    this.backKeyHeld = false;
                } else if (isDown && !this.backKeyHeld) {
                    this.backKeyHeld = true;
                    converterView.clearAll();
                    haptic();
                } else if (isUp && !this.backKeyHeld) {
                    if (converterView.isEmpty()) {
                        finish();
                    } else {
                        converterView.backspace();
                        haptic();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DEL:
                if (isDown) {
                    converterView.backspace();
                    haptic();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (isDown) {
                    converterView.getTopUnitRow().requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (isDown) {
                    converterView.getBottomUnitRow().requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (isDown) {
                    converterView.moveUnit(!bottomFocused, keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (isUp) {
                    (bottomFocused ? converterView.getBottomUnitRow() : converterView.getTopUnitRow()).performClick();
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    private void haptic() {
        if (PrefsProvider.of(this).isHapticEnabled()) {
            getBinding().converterHolder.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }
}
