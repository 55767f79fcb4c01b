/*
 * Builds a colour picker in code and shows it at once: a preview strip, a six-digit hex field,
 * hue, saturation and value bars, and a scrolling row of swatches. The picked colour lives in
 * color, and its HSV form lives in hsv. The hex field reports edits through onHexChanged, and the
 * bars report through onBarsChanged, which hands the bar values to a BackgroundTask of kind 3 with
 * this object as its ColorTarget. The updating flag is raised around each programmatic write, so
 * one view's update does not fire the other view's listener. OK passes whatever color holds at
 * that moment to the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dumberkit.calculator.R;

import java.util.List;
import java.util.Locale;

/**
 * Picks a colour: a preview, the hex field, hue / saturation / value bars and a row of colour
 * swatches (ItemClickListener kind 0 puts a swatch's colour into the hex field). With
 * swatchesOnly only the swatches are offered, as for the app icon colour. OK hands the colour to
 * the callback as an Integer; Cancel leaves it.
 */
public final class ColorDialog implements ColorTarget {
    public final EditText hexField;
    private final View preview;
    private final SeekBar hueBar;
    private final SeekBar saturationBar;
    private final SeekBar valueBar;
    /**
     * Hue is in degrees (0–360), and saturation and value are fractions (0–1), as Color.colorToHSV
     * fills them. onHexChanged and applyValues keep this array in step with color.
     */
    private final float[] hsv = new float[3];
    private int color;
    /** True while the dialog sets its own views, so their listeners don't answer each other. */
    private boolean updating;

    public ColorDialog(Activity activity, int color, List<Integer> swatches, boolean swatchesOnly, int titleId, final Callback onPicked) {
        this.color = color;
        // Seeds hsv from the starting colour, so the bars open on it.
        Color.colorToHSV(color, hsv);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.activity_margin);
        int swatchSize = activity.getResources().getDimensionPixelSize(R.dimen.color_swatch_size);
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        holder.setPadding(margin, margin, margin, margin);

        preview = new View(activity);
        preview.setBackgroundColor(color);
        holder.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, swatchSize));

        hexField = new EditText(activity);
        hexField.setSingleLine(true);
        // Caps input at six characters, the exact length onHexChanged waits for.
        hexField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        hexField.setHint(R.string.color_hex_hint);
        // toHex gives "#RRGGBB", and substring(1) drops the '#'; for example, 0xFF00FF00 shows as
        // "00FF00". The text is set before the watcher is added, so this first write does not
        // reach onHexChanged.
        hexField.setText(toHex(color).substring(1));
        hexField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onHexChanged(s.toString());
            }
        });
        hueBar = new SeekBar(activity);
        // The hue bar's range matches degrees. The other two bars use 0–100, which onBarsChanged
        // divides by 100 and showValuesOnBars multiplies back.
        hueBar.setMax(360);
        saturationBar = new SeekBar(activity);
        saturationBar.setMax(100);
        valueBar = new SeekBar(activity);
        valueBar.setMax(100);
        showValuesOnBars();
        // With swatchesOnly, the hex field and bars are still built and kept in step, but they are
        // never added to the layout, so only the preview and swatches show.
        if (!swatchesOnly) {
            holder.addView(hexField);
            addBar(activity, holder, R.string.color_hue, hueBar);
            addBar(activity, holder, R.string.color_saturation, saturationBar);
            addBar(activity, holder, R.string.color_brightness, valueBar);
        }

        LinearLayout swatchRow = new LinearLayout(activity);
        for (Integer swatch : swatches) {
            View swatchView = new View(activity);
            swatchView.setBackgroundColor(swatch.intValue());
            swatchView.setFocusable(true);
            // Each swatch gets a kind-0 ItemClickListener with this dialog as its target, carrying
            // that swatch's colour value.
            swatchView.setOnClickListener(new ItemClickListener((byte) 0, swatch.intValue(), this));
            PrefsProvider.applyFocusStyle(swatchView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            // A half margin above and to the right spaces the swatches apart.
            params.setMargins(0, margin / 2, margin / 2, 0);
            swatchRow.addView(swatchView, params);
        }
        HorizontalScrollView swatchScroll = new HorizontalScrollView(activity);
        swatchScroll.addView(swatchRow);
        holder.addView(swatchScroll);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(holder)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Reads the field at click time, so the callback gets the last colour
                        // applied, not the constructor's argument.
                        onPicked.onResult(Integer.valueOf(ColorDialog.this.color));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        // A titleId of 0 means no title.
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    private void addBar(Activity activity, LinearLayout holder, int labelId, SeekBar bar) {
        TextView label = new TextView(activity);
        label.setText(labelId);
        holder.addView(label);
        // SeekBar reports programmatic setProgress calls too, so showValuesOnBars reaches
        // onBarsChanged through this listener. The updating flag stops it there.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onBarsChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        holder.addView(bar);
    }

    private void onBarsChanged() {
        if (updating) {
            return;
        }
        // For example, bars at 200, 50 and 80 give {200f, 0.5f, 0.8f}.
        float[] values = {hueBar.getProgress(), saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f};
        new BackgroundTask(this, values, (byte) 3).getValue();
    }

    /** Six hex digits make a colour; anything shorter or not hex is still being typed. */
    private void onHexChanged(String text) {
        // Any length but six is treated as still being typed. The updating flag also skips the
        // write that notifyValues makes.
        if (updating || text.length() != 6) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(text, 16);
        } catch (NumberFormatException e) {
            return;
        }
        // Forces full opacity: "00FF00" becomes 0xFF00FF00.
        color = 0xFF000000 | value;
        Color.colorToHSV(color, hsv);
        preview.setBackgroundColor(color);
        showValuesOnBars();
    }

    private void showValuesOnBars() {
        // Without this flag, each setProgress below would run onBarsChanged and start a task with
        // a half-updated set of bars.
        updating = true;
        hueBar.setProgress(Math.round(hsv[0]));
        // Math.round maps, for example, a saturation of 0.456 to 46.
        saturationBar.setProgress(Math.round(hsv[1] * 100));
        valueBar.setProgress(Math.round(hsv[2] * 100));
        updating = false;
    }

    @Override
    public void applyValues(float[] values) {
        // Copies the three values into hsv rather than keeping the caller's array.
        System.arraycopy(values, 0, hsv, 0, 3);
        // HSVToColor without an alpha argument gives an opaque colour.
        color = Color.HSVToColor(hsv);
        preview.setBackgroundColor(color);
    }

    @Override
    public void notifyValues(float[] values) {
        updating = true;
        // The flag keeps onHexChanged from parsing this text back and rewriting the bars.
        hexField.setText(toHex(Color.HSVToColor(values)).substring(1));
        updating = false;
    }

    /** A colour as "#RRGGBB" (the alpha left out). */
    public static String toHex(int color) {
        // Masking drops the alpha, and %06X pads to six upper-case digits; for example, 0xFF0000FF
        // gives "#0000FF".
        return String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }
}
