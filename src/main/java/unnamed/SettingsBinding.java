/*
 * Holds typed references to the settings page's views, so callers reach each row and switch
 * without searching the layout. Every field is final and set once in the constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.priroto.commons.views.MyMaterialSwitch;
import org.priroto.commons.views.MyTextView;

/** Binding of the settings page (settings_page) of activity_main, built by InflaterFactory. */
public final class SettingsBinding {
    /**
     * root and scrollView are both NestedScrollView fields, filled from separate constructor
     * arguments; nothing here makes them the same object.
     */
    public final NestedScrollView root;
    public final RelativeLayout aboutHolder;
    public final RelativeLayout colorCustomizationHolder;
    public final TextView colorCustomizationSectionLabel;
    public final TextView generalSettingsLabel;
    public final LinearLayout settingsHolder;
    public final MyTextView language;
    public final RelativeLayout languageHolder;
    public final NestedScrollView scrollView;
    /**
     * From here on, each switch is followed by the holder row it pairs with, in the same order the
     * constructor takes them.
     */
    public final MyMaterialSwitch preventSleepToggle;
    public final RelativeLayout preventSleepHolder;
    public final MyMaterialSwitch keyHintsToggle;
    public final RelativeLayout keyHintsHolder;
    public final MyMaterialSwitch dpadTouchToggle;
    /**
     * touchInputHolder is the holder that pairs with dpadTouchToggle.
     */
    public final RelativeLayout touchInputHolder;
    public final MyMaterialSwitch useEnglishToggle;
    public final RelativeLayout useEnglishHolder;
    public final MyMaterialSwitch vibrateToggle;
    public final RelativeLayout vibrateHolder;

    /**
     * Arguments are stored exactly as given, with no null checks. Many parameters share a type, so
     * passing two of them in swapped order would still compile but bind a view to the wrong field.
     */
    public SettingsBinding(NestedScrollView root, RelativeLayout aboutHolder, RelativeLayout colorCustomizationHolder,
            TextView colorCustomizationSectionLabel, TextView generalSettingsLabel, LinearLayout settingsHolder,
            MyTextView language, RelativeLayout languageHolder, NestedScrollView scrollView,
            MyMaterialSwitch preventSleepToggle, RelativeLayout preventSleepHolder, MyMaterialSwitch keyHintsToggle,
            RelativeLayout keyHintsHolder, MyMaterialSwitch dpadTouchToggle, RelativeLayout touchInputHolder,
            MyMaterialSwitch useEnglishToggle, RelativeLayout useEnglishHolder, MyMaterialSwitch vibrateToggle,
            RelativeLayout vibrateHolder) {
        this.root = root;
        this.aboutHolder = aboutHolder;
        this.colorCustomizationHolder = colorCustomizationHolder;
        this.colorCustomizationSectionLabel = colorCustomizationSectionLabel;
        this.generalSettingsLabel = generalSettingsLabel;
        this.settingsHolder = settingsHolder;
        this.language = language;
        this.languageHolder = languageHolder;
        this.scrollView = scrollView;
        this.preventSleepToggle = preventSleepToggle;
        this.preventSleepHolder = preventSleepHolder;
        this.keyHintsToggle = keyHintsToggle;
        this.keyHintsHolder = keyHintsHolder;
        this.dpadTouchToggle = dpadTouchToggle;
        this.touchInputHolder = touchInputHolder;
        this.useEnglishToggle = useEnglishToggle;
        this.useEnglishHolder = useEnglishHolder;
        this.vibrateToggle = vibrateToggle;
        this.vibrateHolder = vibrateHolder;
    }
}
