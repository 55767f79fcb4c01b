/*
 * Inflates one activity's layout and wraps its views in a typed binding object, with the activity
 * and layout chosen by the kind byte fixed at construction. The host is cast to the activity class
 * that kind selects, and that activity's LayoutInflater inflates the layout without a parent. Each
 * case then looks up its required children by resource id in a fixed order and stops at the first
 * one that is not found. It passes BindingErrors a message naming that id, and builds and returns
 * the binding only when every view is present. The main-screen case also builds nested bindings
 * for its settings page and unit types page, and it searches those subtrees rather than the whole
 * layout for their children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.priroto.commons.activities.AppLockActivity;
import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.commons.views.MyMaterialSwitch;
import org.priroto.commons.views.MyTextView;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;
import org.priroto.math.views.SymbolPalette;

// kind: 0=AppLockActivity, 1=CustomizationActivity, 2=DpadAboutActivity, 3=MainActivity, any other=UnitConverterActivity
public final class ActivityBindingFactory implements BindingFactory {
    /**
     * Fixed at construction, so every call on one instance takes the same switch branch. The
     * default branch catches every value outside 0 to 3, negative bytes included.
     */
    public final byte kind;
    /**
     * Must be an instance of the activity class that kind selects. inflateBinding casts it without
     * checking, so a mismatch raises ClassCastException before anything is inflated.
     */
    public final BindingHost host;

    /**
     * Stores both values as given with no validation, so a host that does not match kind is only
     * discovered when inflateBinding runs.
     */
    public ActivityBindingFactory(BindingHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Inflates a fresh view hierarchy on every call and returns the matching binding typed as
     * Object, so callers cast it to the binding class for their kind. In every case a view that is
     * not found leads to BindingErrors.throwIllegal with a message naming the resource, and the
     * code then returns null.
     */
    @Override
    public final Object inflateBinding() {
        switch (kind) {
            case 0: {
                LayoutInflater inflater = ((AppLockActivity) host).getLayoutInflater();
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, unattached. The root casts below apply to that returned view, and its
                // layout params are not resolved against any parent.
                View view = inflater.inflate(R.layout.activity_app_lock, null, false);
                
                // This layout needs only the pager. The root is cast to ConstraintLayout, which
                // raises ClassCastException if the layout's root is some other type.
                View viewPager2 = ViewFinder.findChild(view, R.id.view_pager);
                if (viewPager2 != null) {
                    return new ActivityAppLockBinding((ConstraintLayout) view, (ViewPager2) viewPager2);
                }
                // getResourceName turns the numeric id back into its full resource name, so the
                // message shows a readable name instead of an integer.
                BindingErrors.throwIllegal("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_pager)));
                return null;
            }

            // Kind 1 binds the customization screen. Its chain looks up 34 views in order, and 33
            // values, root included, reach the binding, because the nested scroll view and the
            // font divider are only checked for presence.
            case 1: {
                LayoutInflater inflater = ((CustomizationActivity) host).getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_customization, null, false);

                // id of the view currently looked up, reported if it is missing
                int id;
                // Each step first writes the id it is about to check and then looks the view up,
                // so a break leaves id holding exactly the first view that was missing. For
                // example, if app_bar is found but apply_to_all_divider is not, the break happens
                // with id set to apply_to_all_divider, and the report after this block names that
                // resource.
                lookup: {
                    id = R.id.app_bar;
                    MyAppBarLayout appBar = (MyAppBarLayout) ViewFinder.findChild(view, R.id.app_bar);
                    if (appBar == null) break lookup;
                    id = R.id.apply_to_all_divider;
                    View applyToAllDividerView = ViewFinder.findChild(view, R.id.apply_to_all_divider);
                    if (applyToAllDividerView == null) break lookup;
                    // Unlike the other views, which are passed on as found, the divider is wrapped
                    // in its own SingleViewBinding with a fixed byte tag. A view under that id
                    // that is not an ImageView raises ClassCastException here.
                    SingleViewBinding applyToAllDivider = new SingleViewBinding((ImageView) applyToAllDividerView, (byte) 14);
                    id = R.id.apply_to_all_holder;
                    RelativeLayout applyToAllHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.apply_to_all_holder);
                    if (applyToAllHolder == null) break lookup;
                    id = R.id.apply_to_all_label;
                    MyTextView applyToAllLabel = (MyTextView) ViewFinder.findChild(view, R.id.apply_to_all_label);
                    if (applyToAllLabel == null) break lookup;
                    id = R.id.apply_to_all_note;
                    MyTextView applyToAllNote = (MyTextView) ViewFinder.findChild(view, R.id.apply_to_all_note);
                    if (applyToAllNote == null) break lookup;
                    id = R.id.apply_to_all_switch;
                    MyMaterialSwitch applyToAllSwitch = (MyMaterialSwitch) ViewFinder.findChild(view, R.id.apply_to_all_switch);
                    if (applyToAllSwitch == null) break lookup;
                    id = R.id.customization_accent_color;
                    ImageView accentColor = (ImageView) ViewFinder.findChild(view, R.id.customization_accent_color);
                    if (accentColor == null) break lookup;
                    id = R.id.customization_accent_color_holder;
                    RelativeLayout accentColorHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_accent_color_holder);
                    if (accentColorHolder == null) break lookup;
                    id = R.id.customization_accent_color_label;
                    MyTextView accentColorLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_accent_color_label);
                    if (accentColorLabel == null) break lookup;
                    id = R.id.customization_app_icon_color;
                    ImageView appIconColor = (ImageView) ViewFinder.findChild(view, R.id.customization_app_icon_color);
                    if (appIconColor == null) break lookup;
                    id = R.id.customization_app_icon_color_holder;
                    RelativeLayout appIconColorHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_app_icon_color_holder);
                    if (appIconColorHolder == null) break lookup;
                    id = R.id.customization_app_icon_color_label;
                    MyTextView appIconColorLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_app_icon_color_label);
                    if (appIconColorLabel == null) break lookup;
                    id = R.id.customization_background_color;
                    ImageView backgroundColor = (ImageView) ViewFinder.findChild(view, R.id.customization_background_color);
                    if (backgroundColor == null) break lookup;
                    id = R.id.customization_background_color_holder;
                    RelativeLayout backgroundColorHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_background_color_holder);
                    if (backgroundColorHolder == null) break lookup;
                    id = R.id.customization_background_color_label;
                    MyTextView backgroundColorLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_background_color_label);
                    if (backgroundColorLabel == null) break lookup;
                    // The root cast sits in the middle of the chain, so it runs only after the
                    // earlier lookups succeed. A missing earlier view is therefore reported before
                    // any mismatch in root type.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = R.id.customization_font;
                    MyTextView font = (MyTextView) ViewFinder.findChild(view, R.id.customization_font);
                    if (font == null) break lookup;
                    id = R.id.customization_font_holder;
                    RelativeLayout fontHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_font_holder);
                    if (fontHolder == null) break lookup;
                    id = R.id.customization_font_label;
                    MyTextView fontLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_font_label);
                    if (fontLabel == null) break lookup;
                    id = R.id.customization_holder;
                    LinearLayout customizationHolder = (LinearLayout) ViewFinder.findChild(view, R.id.customization_holder);
                    if (customizationHolder == null) break lookup;
                    id = R.id.customization_nested_scrollview;
                    // The nested scroll view must exist for the chain to continue, but it is not
                    // kept or passed to the binding.
                    if ((NestedScrollView) ViewFinder.findChild(view, R.id.customization_nested_scrollview) == null) break lookup;
                    id = R.id.customization_primary_color;
                    ImageView primaryColor = (ImageView) ViewFinder.findChild(view, R.id.customization_primary_color);
                    if (primaryColor == null) break lookup;
                    id = R.id.customization_primary_color_holder;
                    RelativeLayout primaryColorHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_primary_color_holder);
                    if (primaryColorHolder == null) break lookup;
                    id = R.id.customization_primary_color_label;
                    MyTextView primaryColorLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_primary_color_label);
                    if (primaryColorLabel == null) break lookup;
                    id = R.id.customization_text_color;
                    ImageView textColor = (ImageView) ViewFinder.findChild(view, R.id.customization_text_color);
                    if (textColor == null) break lookup;
                    id = R.id.customization_text_color_holder;
                    RelativeLayout textColorHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_text_color_holder);
                    if (textColorHolder == null) break lookup;
                    id = R.id.customization_text_color_label;
                    MyTextView textColorLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_text_color_label);
                    if (textColorLabel == null) break lookup;
                    id = R.id.customization_theme;
                    MyTextView theme = (MyTextView) ViewFinder.findChild(view, R.id.customization_theme);
                    if (theme == null) break lookup;
                    id = R.id.customization_theme_holder;
                    RelativeLayout themeHolder = (RelativeLayout) ViewFinder.findChild(view, R.id.customization_theme_holder);
                    if (themeHolder == null) break lookup;
                    id = R.id.customization_theme_label;
                    MyTextView themeLabel = (MyTextView) ViewFinder.findChild(view, R.id.customization_theme_label);
                    if (themeLabel == null) break lookup;
                    id = R.id.customization_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChild(view, R.id.customization_toolbar);
                    if (toolbar == null) break lookup;
                    id = R.id.font_divider;
                    // The font divider is the same: its presence is checked, and no cast or
                    // binding argument is made from it.
                    if (ViewFinder.findChild(view, R.id.font_divider) == null) break lookup;
                    id = R.id.settings_all_priroto_apps_label;
                    TextView allAppsLabel = (TextView) ViewFinder.findChild(view, R.id.settings_all_priroto_apps_label);
                    if (allAppsLabel == null) break lookup;
                    id = R.id.settings_font_label;
                    TextView settingsFontLabel = (TextView) ViewFinder.findChild(view, R.id.settings_font_label);
                    if (settingsFontLabel == null) break lookup;
                    id = R.id.settings_theme_and_colors_label;
                    TextView themeAndColorsLabel = (TextView) ViewFinder.findChild(view, R.id.settings_theme_and_colors_label);
                    if (themeAndColorsLabel == null) break lookup;
                    // The arguments are positional with the root first. Many of them share a type,
                    // such as the MyTextView labels, so reordering them would still compile but
                    // would bind the wrong views.
                    return new ActivityCustomizationBinding(root, appBar, applyToAllDivider, applyToAllHolder,
                            applyToAllLabel, applyToAllNote, applyToAllSwitch, accentColor, accentColorHolder,
                            accentColorLabel, appIconColor, appIconColorHolder, appIconColorLabel, backgroundColor,
                            backgroundColorHolder, backgroundColorLabel, font, fontHolder, fontLabel,
                            customizationHolder, primaryColor, primaryColorHolder, primaryColorLabel,
                            textColor, textColorHolder, textColorLabel, theme,
                            themeHolder, themeLabel, toolbar, allAppsLabel,
                            settingsFontLabel, themeAndColorsLabel);
                }
                // Reached only through a break, with id naming the first view that was not found.
                BindingErrors.throwIllegal("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }

            // Kind 2 binds the about screen with the same chained-lookup pattern, over ten lookups
            // in one labelled block.
            case 2: {
                LayoutInflater inflater = ((DpadAboutActivity) host).getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_dpad_about, null, false);

                int id;
                lookup: {
                    id = R.id.about_appbar;
                    MyAppBarLayout appBar = (MyAppBarLayout) ViewFinder.findChild(view, R.id.about_appbar);
                    if (appBar == null) break lookup;
                    // The root cast runs only after the app bar is found. A layout whose root is
                    // not a CoordinatorLayout raises ClassCastException at this point.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = R.id.about_holder;
                    LinearLayout aboutHolder = (LinearLayout) ViewFinder.findChild(view, R.id.about_holder);
                    if (aboutHolder == null) break lookup;
                    id = R.id.about_icon;
                    ImageView aboutIcon = (ImageView) ViewFinder.findChild(view, R.id.about_icon);
                    if (aboutIcon == null) break lookup;
                    id = R.id.about_license_label;
                    TextView licenseLabel = (TextView) ViewFinder.findChild(view, R.id.about_license_label);
                    if (licenseLabel == null) break lookup;
                    id = R.id.about_nested_scrollview;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChild(view, R.id.about_nested_scrollview);
                    if (nestedScrollView == null) break lookup;
                    id = R.id.about_shortcuts;
                    LinearLayout shortcuts = (LinearLayout) ViewFinder.findChild(view, R.id.about_shortcuts);
                    if (shortcuts == null) break lookup;
                    id = R.id.about_shortcuts_label;
                    TextView shortcutsLabel = (TextView) ViewFinder.findChild(view, R.id.about_shortcuts_label);
                    if (shortcutsLabel == null) break lookup;
                    id = R.id.about_toolbar;
                    // The toolbar is required but is not passed to the binding.
                    if ((MaterialToolbar) ViewFinder.findChild(view, R.id.about_toolbar) == null) break lookup;
                    id = R.id.about_version;
                    MyTextView version = (MyTextView) ViewFinder.findChild(view, R.id.about_version);
                    if (version == null) break lookup;
                    // Nine values are passed with the root first. The toolbar checked above is not
                    // among them.
                    return new ActivityDpadAboutBinding(root, appBar, aboutHolder, aboutIcon, licenseLabel,
                            nestedScrollView, shortcuts, shortcutsLabel, version);
                }
                BindingErrors.throwIllegal("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }

            // Kind 3 binds the main screen. It nests three scopes, each with its own report: the
            // outer lookup over the whole layout, settingsLookup over the settings page, and a
            // direct check for the unit types holder.
            case 3: {
                LayoutInflater inflater = ((MainActivity) host).getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_main, null, false);

                // id serves the outer chain. The settings page below uses its own settingsId, so a
                // missing outer view and a missing settings child are reported separately.
                int id;
                lookup: {
                    id = R.id.expression;
                    TextView expression = (TextView) ViewFinder.findChild(view, R.id.expression);
                    if (expression == null) break lookup;
                    id = R.id.history_list;
                    RecyclerView historyList = (RecyclerView) ViewFinder.findChild(view, R.id.history_list);
                    if (historyList == null) break lookup;
                    id = R.id.history_placeholder;
                    MyTextView historyPlaceholder = (MyTextView) ViewFinder.findChild(view, R.id.history_placeholder);
                    if (historyPlaceholder == null) break lookup;
                    id = R.id.main_appbar;
                    MyAppBarLayout appBar = (MyAppBarLayout) ViewFinder.findChild(view, R.id.main_appbar);
                    if (appBar == null) break lookup;
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = R.id.main_divider;
                    View mainDivider = ViewFinder.findChild(view, R.id.main_divider);
                    if (mainDivider == null) break lookup;
                    id = R.id.main_holder;
                    LinearLayout mainHolder = (LinearLayout) ViewFinder.findChild(view, R.id.main_holder);
                    if (mainHolder == null) break lookup;
                    id = R.id.main_pages;
                    // The pages frame, and the tabs page holder checked next, are presence checks
                    // only. Neither of them reaches the binding.
                    if ((FrameLayout) ViewFinder.findChild(view, R.id.main_pages) == null) break lookup;
                    id = R.id.main_tabs_holder;
                    TabLayout tabsHolder = (TabLayout) ViewFinder.findChild(view, R.id.main_tabs_holder);
                    if (tabsHolder == null) break lookup;
                    id = R.id.main_tabs_page_holder;
                    if ((LinearLayout) ViewFinder.findChild(view, R.id.main_tabs_page_holder) == null) break lookup;
                    id = R.id.main_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChild(view, R.id.main_toolbar);
                    if (toolbar == null) break lookup;
                    id = R.id.preview;
                    TextView preview = (TextView) ViewFinder.findChild(view, R.id.preview);
                    if (preview == null) break lookup;
                    id = R.id.settings_page;
                    // Kept as a plain View here. It is cast to NestedScrollView only partway
                    // through its own child checks, so its first missing child is reported before
                    // any wrong root type.
                    View settingsPage = ViewFinder.findChild(view, R.id.settings_page);
                    if (settingsPage == null) break lookup;

                    // the settings page reports its own missing children
                    int settingsId;
                    SettingsPageBinding settingsBinding;
                    // Lookups in this block search settingsPage rather than the whole layout, so
                    // only views inside that page satisfy them. A break here goes straight to the
                    // settings report, which builds its message from settingsPage's resources and
                    // settingsId.
                    settingsLookup: {
                        settingsId = R.id.settings_about_holder;
                        RelativeLayout aboutHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_about_holder);
                        if (aboutHolder == null) break settingsLookup;
                        settingsId = R.id.settings_about_label;
                        // The about label, the color customization label, the language label and
                        // the two dividers are presence checks only. None of them is passed to
                        // SettingsPageBinding.
                        if ((MyTextView) ViewFinder.findChild(settingsPage, R.id.settings_about_label) == null) break settingsLookup;
                        settingsId = R.id.settings_color_customization_divider;
                        if (ViewFinder.findChild(settingsPage, R.id.settings_color_customization_divider) == null) break settingsLookup;
                        settingsId = R.id.settings_color_customization_holder;
                        RelativeLayout colorCustomizationHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_color_customization_holder);
                        if (colorCustomizationHolder == null) break settingsLookup;
                        settingsId = R.id.settings_color_customization_label;
                        if ((MyTextView) ViewFinder.findChild(settingsPage, R.id.settings_color_customization_label) == null) break settingsLookup;
                        settingsId = R.id.settings_color_customization_section_label;
                        TextView colorCustomizationSectionLabel = (TextView) ViewFinder.findChild(settingsPage, R.id.settings_color_customization_section_label);
                        if (colorCustomizationSectionLabel == null) break settingsLookup;
                        settingsId = R.id.settings_general_settings_divider;
                        if (ViewFinder.findChild(settingsPage, R.id.settings_general_settings_divider) == null) break settingsLookup;
                        settingsId = R.id.settings_general_settings_label;
                        TextView generalSettingsLabel = (TextView) ViewFinder.findChild(settingsPage, R.id.settings_general_settings_label);
                        if (generalSettingsLabel == null) break settingsLookup;
                        settingsId = R.id.settings_holder;
                        LinearLayout settingsHolder = (LinearLayout) ViewFinder.findChild(settingsPage, R.id.settings_holder);
                        if (settingsHolder == null) break settingsLookup;
                        settingsId = R.id.settings_language;
                        MyTextView language = (MyTextView) ViewFinder.findChild(settingsPage, R.id.settings_language);
                        if (language == null) break settingsLookup;
                        settingsId = R.id.settings_language_holder;
                        RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_language_holder);
                        if (languageHolder == null) break settingsLookup;
                        settingsId = R.id.settings_language_label;
                        if ((MyTextView) ViewFinder.findChild(settingsPage, R.id.settings_language_label) == null) break settingsLookup;
                        // The page root itself becomes the settings binding's root. This cast
                        // raises ClassCastException if the page is not a NestedScrollView.
                        NestedScrollView settingsScroll = (NestedScrollView) settingsPage;
                        settingsId = R.id.settings_prevent_phone_from_sleeping;
                        MyMaterialSwitch preventSleeping = (MyMaterialSwitch) ViewFinder.findChild(settingsPage, R.id.settings_prevent_phone_from_sleeping);
                        if (preventSleeping == null) break settingsLookup;
                        settingsId = R.id.settings_prevent_phone_from_sleeping_holder;
                        RelativeLayout preventSleepingHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_prevent_phone_from_sleeping_holder);
                        if (preventSleepingHolder == null) break settingsLookup;
                        settingsId = R.id.settings_show_key_hints;
                        MyMaterialSwitch showKeyHints = (MyMaterialSwitch) ViewFinder.findChild(settingsPage, R.id.settings_show_key_hints);
                        if (showKeyHints == null) break settingsLookup;
                        settingsId = R.id.settings_show_key_hints_holder;
                        RelativeLayout showKeyHintsHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_show_key_hints_holder);
                        if (showKeyHintsHolder == null) break settingsLookup;
                        settingsId = R.id.settings_touch_input;
                        MyMaterialSwitch touchInput = (MyMaterialSwitch) ViewFinder.findChild(settingsPage, R.id.settings_touch_input);
                        if (touchInput == null) break settingsLookup;
                        settingsId = R.id.settings_touch_input_holder;
                        RelativeLayout touchInputHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_touch_input_holder);
                        if (touchInputHolder == null) break settingsLookup;
                        settingsId = R.id.settings_use_english;
                        MyMaterialSwitch useEnglish = (MyMaterialSwitch) ViewFinder.findChild(settingsPage, R.id.settings_use_english);
                        if (useEnglish == null) break settingsLookup;
                        settingsId = R.id.settings_use_english_holder;
                        RelativeLayout useEnglishHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_use_english_holder);
                        if (useEnglishHolder == null) break settingsLookup;
                        settingsId = R.id.settings_vibrate;
                        MyMaterialSwitch vibrate = (MyMaterialSwitch) ViewFinder.findChild(settingsPage, R.id.settings_vibrate);
                        if (vibrate == null) break settingsLookup;
                        settingsId = R.id.settings_vibrate_holder;
                        RelativeLayout vibrateHolder = (RelativeLayout) ViewFinder.findChild(settingsPage, R.id.settings_vibrate_holder);
                        if (vibrateHolder == null) break settingsLookup;
                        // settingsScroll is passed twice, as the first and ninth arguments. The
                        // other arguments are the kept views in the order they were looked up, so
                        // the first six after the root run from aboutHolder to languageHolder, and
                        // the vibrate holder is last.
                        settingsBinding = new SettingsPageBinding(settingsScroll, aboutHolder, colorCustomizationHolder,
                                colorCustomizationSectionLabel, generalSettingsLabel, settingsHolder, language, languageHolder,
                                settingsScroll, preventSleeping, preventSleepingHolder, showKeyHints, showKeyHintsHolder,
                                touchInput, touchInputHolder, useEnglish, useEnglishHolder, vibrate,
                                vibrateHolder);

                        // This code sits inside the settings block but resumes the outer chain: it
                        // sets id and breaks lookup, not settingsLookup. A missing symbol palette
                        // or unit types page therefore skips the settings report and is named by
                        // the outer report, using the whole layout's resources.
                        id = R.id.symbol_palette;
                        SymbolPalette symbolPalette = (SymbolPalette) ViewFinder.findChild(view, R.id.symbol_palette);
                        if (symbolPalette == null) break lookup;
                        id = R.id.unit_types_page;
                        View unitTypesPage = ViewFinder.findChild(view, R.id.unit_types_page);
                        if (unitTypesPage == null) break lookup;
                        // The unit types holder is searched inside unitTypesPage and is not
                        // tracked through id. If it is missing, that is reported just below, with
                        // the resource name looked up from the page.
                        LinearLayout unitTypesHolder = (LinearLayout) ViewFinder.findChild(unitTypesPage, R.id.unit_types_holder);
                        if (unitTypesHolder != null) {
                            NestedScrollView unitTypesScroll = (NestedScrollView) unitTypesPage;
                            // As with the settings binding, the page's scroll view is passed
                            // twice, here together with the holder and a fixed byte tag.
                            NestedHolderBinding unitTypesBinding = new NestedHolderBinding(unitTypesScroll, unitTypesHolder, unitTypesScroll, (byte) 13);
                            // Thirteen arguments: the root, the views kept from the outer chain,
                            // the settings binding, the symbol palette and the unit types binding.
                            // The pages frame and the tabs page holder are left out.
                            return new ActivityMainBinding(root, expression, historyList, historyPlaceholder,
                                    appBar, mainDivider, mainHolder, tabsHolder,
                                    toolbar, preview, settingsBinding, symbolPalette, unitTypesBinding);
                        }
                        BindingErrors.throwIllegal("Missing required view with ID: ".concat(unitTypesPage.getResources().getResourceName(R.id.unit_types_holder)));
                        return null;
                    }
                    // Reached only from a break of settingsLookup. After the settings binding is
                    // built, every path either returns, reports the unit types holder, or breaks
                    // to the outer label.
                    BindingErrors.throwIllegal("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
                    return null;
                }
                // Covers both the outer lookups made before the settings page and the symbol
                // palette and unit types page checks made after it.
                BindingErrors.throwIllegal("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }

            default: {
                // Any kind value not matched above lands here, so the host must be a
                // UnitConverterActivity, or the cast raises ClassCastException.
                LayoutInflater inflater = ((UnitConverterActivity) host).getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_unit_converter, null, false);

                int id;
                lookup: {
                    id = R.id.converter_holder;
                    LinearLayout converterHolder = (LinearLayout) ViewFinder.findChild(view, R.id.converter_holder);
                    if (converterHolder == null) break lookup;
                    id = R.id.converter_key_hints;
                    TextView keyHints = (TextView) ViewFinder.findChild(view, R.id.converter_key_hints);
                    if (keyHints == null) break lookup;
                    id = R.id.unit_converter_appbar;
                    MyAppBarLayout appBar = (MyAppBarLayout) ViewFinder.findChild(view, R.id.unit_converter_appbar);
                    if (appBar == null) break lookup;
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    id = R.id.unit_converter_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChild(view, R.id.unit_converter_toolbar);
                    if (toolbar == null) break lookup;
                    id = R.id.view_converter;
                    // The converter view is handed to ConverterViewBinding.bind to build a child
                    // binding. This chain checks only that the view itself is found under
                    // view_converter.
                    View converterView = ViewFinder.findChild(view, R.id.view_converter);
                    if (converterView == null) break lookup;
                    ConverterViewBinding converter = ConverterViewBinding.bind(converterView);
                    // Six arguments: the CoordinatorLayout root, the converter holder, the key
                    // hints, the app bar, the toolbar and the converter's child binding.
                    return new ActivityUnitConverterBinding(root, converterHolder, keyHints, appBar, toolbar, converter);
                }
                // Reached only through a break, with id naming the first missing view of this
                // layout.
                BindingErrors.throwIllegal("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
        }
    }
}
