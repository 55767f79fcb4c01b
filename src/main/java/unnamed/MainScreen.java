package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumberkit.calculator.R;

import java.util.ArrayList;
import java.util.Locale;

import org.priroto.math.activities.MainActivity;

/**
 * A page of MainActivity's main screen: the unit-types page or the settings page, each built on
 * its page binding. The pages and the unit-types page binding (PageUnitTypesBinding) share this
 * shape of three values: primary, secondary and payload.
 * - a page: primary = the activity, secondary = the page binding, payload = the page's rows;
 * - the unit-types binding: primary = the page's scroll view, secondary = its row holder.
 */
public class MainScreen {
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    protected MainScreen(Object primary, Object secondary, Object payload) {
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
    }

    /** The unit-types page; payload holds its UnitTypeHolder rows. */
    public MainScreen(MainActivity activity, MainScreen unitTypesBinding) {
        this(activity, unitTypesBinding, new ArrayList());
        // One row per converter, in the order of Converters.ALL: a row's index is the converter_id
        // it opens UnitConverterActivity with.
        LinearLayout holder = (LinearLayout) unitTypesBinding.secondary;
        LayoutInflater inflater = activity.getLayoutInflater();
        for (int i = 0; i < Converters.ALL.size(); i++) {
            Converter converter = Converters.ALL.get(i);
            View row = inflater.inflate(R.layout.item_unit_type, holder, false);
            ImageView icon = (ImageView) row.findViewById(R.id.unit_type_icon);
            TextView label = (TextView) row.findViewById(R.id.unit_type_label);
            icon.setImageResource(converter.getIconResId());
            label.setText(converter.getNameResId());
            PrefsProvider.applyFocusStyle(row);
            row.setOnClickListener(new ItemClickListener((byte) 2, i, this));
            holder.addView(row);
            ((ArrayList) this.payload).add(new UnitTypeHolder(icon));
        }
    }

    /** The settings page: each row runs its MenuClickListener kind. */
    public MainScreen(MainActivity activity, SettingsBinding settingsBinding) {
        this(activity, settingsBinding, new ArrayList());
        settingsBinding.aboutHolder.setOnClickListener(new MenuClickListener(this, (byte) 0));
        settingsBinding.useEnglishHolder.setOnClickListener(new MenuClickListener(this, (byte) 1));
        settingsBinding.languageHolder.setOnClickListener(new MenuClickListener(this, (byte) 2));
        settingsBinding.colorCustomizationHolder.setOnClickListener(new MenuClickListener(this, (byte) 3));
        settingsBinding.vibrateHolder.setOnClickListener(new MenuClickListener(this, (byte) 4));
        settingsBinding.preventSleepHolder.setOnClickListener(new MenuClickListener(this, (byte) 5));
        settingsBinding.touchInputHolder.setOnClickListener(new MenuClickListener(this, (byte) 6));
        settingsBinding.keyHintsHolder.setOnClickListener(new MenuClickListener(this, (byte) 7));
    }

    /**
     * Settings page: shows the stored settings on the switches, the current language, and the
     * theme colours on the rows and section labels.
     */
    public final void refresh() {
        MainActivity activity = (MainActivity) this.primary;
        SettingsBinding binding = (SettingsBinding) this.secondary;
        ConverterPrefs config = PrefsProvider.of(activity);
        binding.useEnglishToggle.setChecked(config.prefs.getBoolean("use_english", false));
        binding.vibrateToggle.setChecked(config.isHapticEnabled());
        binding.preventSleepToggle.setChecked(config.prefs.getBoolean("prevent_phone_from_sleeping", true));
        binding.dpadTouchToggle.setChecked(config.prefs.getBoolean("dpad_touch_enabled", false));
        binding.keyHintsToggle.setChecked(config.prefs.getBoolean("dpad_show_key_hints", true));
        binding.language.setText(Locale.getDefault().getDisplayLanguage());
        ContextExtensions.updateTextColors(activity, binding.settingsHolder);
        binding.colorCustomizationSectionLabel.setTextColor(ContextExtensions.getAccentColor(activity));
        binding.generalSettingsLabel.setTextColor(ContextExtensions.getAccentColor(activity));
    }
}
