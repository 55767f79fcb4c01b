/*
 * Builds view-binding objects for four activities on demand. getValue picks an inflate routine by
 * kind, casts host to the matching activity, inflates that activity's layout with no parent, and
 * looks up each required child view by resource id. The lookups are checked one at a time, in
 * order. The first missing view is reported through BindingErrors.missingView with its full
 * resource name, and the routine then returns null instead of a binding. Found views, with the
 * layout root cast to its top container type, go into a binding constructor. The object keeps no
 * state beyond kind and host, so every getValue call inflates a fresh view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.commons.views.MyMaterialSwitch;
import org.priroto.commons.views.MyTextView;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;
import org.priroto.math.views.SymbolPalette;

/**
 * Exposes the bindings through ValueSource, so a holder of the interface can produce one only when
 * asked. kind and host are fixed at construction and must agree with each other, because getValue
 * casts host according to kind.
 */
public final class InflaterFactory implements ValueSource {
    /**
     * Selects the layout: 1 customization, 2 d-pad about, 3 main. Every other value
     * goes to the unit converter branch, including negative values, since byte is signed.
     */
    public final byte kind;
    /**
     * Used only for its LayoutInflater. It must be an instance of the activity class that kind
     * selects, or the cast in getValue throws ClassCastException.
     */
    public final ActivityHolder host;
    /**
     * Stores the pair without checking that host matches kind; a mismatch surfaces only when
     * getValue runs.
     */
    public InflaterFactory(ActivityHolder host, byte kind) {
        this.kind = kind;
        this.host = host;
    }
    // Inflates the layout of the host activity selected by kind and binds its views.
    @Override
    public final Object getValue() {
        // The cast to the activity type is evaluated as the argument, before the inflate routine
        // starts. For example, kind 3 with a DpadAboutActivity host throws ClassCastException
        // without inflating anything. The result is typed Object, so the caller must cast it to
        // the binding class that matches kind.
        switch (kind) {
            case 1: return inflateCustomization((CustomizationActivity) host);
            case 2: return inflateDpadAbout((DpadAboutActivity) host);
            case 3: return inflateMain((MainActivity) host);
            // default rather than case 4, so any unlisted kind still yields a unit converter
            // binding, provided host is a UnitConverterActivity.
            default: return inflateUnitConverter((UnitConverterActivity) host);
        }
    }

    /**
     * Five views are checked in this order: converter holder, key hints, app bar, toolbar,
     * converter view. When several are absent, only the first one in this order is reported.
     */
    private static UnitConverterBinding inflateUnitConverter(UnitConverterActivity host) {
        final LayoutInflater layoutInflater = host.getLayoutInflater();
        final View root = layoutInflater.inflate(R.layout.activity_unit_converter, null, false);
        // One id variable is reused for each lookup, so the error message always names the id that
        // has just been checked.
        int id = R.id.converter_holder;
        final LinearLayout converterHolder = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (converterHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.converter_key_hints;
        final TextView keyHints = (TextView) ViewBindings.findChildViewById(root, id);
        if (keyHints == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.unit_converter_appbar;
        final MyAppBarLayout appBar = (MyAppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The root is cast to CoordinatorLayout only after the app bar check. A layout missing the
        // app bar is reported through missingView rather than failing on this cast.
        final CoordinatorLayout coordinator = (CoordinatorLayout) root;
        id = R.id.unit_converter_toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.view_converter;
        // Kept as a plain View because it is handed unchanged to ConverterBinding.bind, which
        // binds the converter's own children.
        final View converterView = ViewBindings.findChildViewById(root, id);
        if (converterView == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // ConverterBinding.bind runs last, inside the constructor arguments, so it is reached only
        // when all four sibling views were found. The coordinator root comes first, followed by
        // the found views in lookup order.
        return new UnitConverterBinding(coordinator, converterHolder, keyHints, appBar, toolbar, ConverterBinding.bind(converterView));
    }

    /**
     * Binds the main screen from one inflated tree. Views on the currency, settings and unit-type
     * pages are searched only within their page, and each page gets its own sub-binding. The
     * remaining views are searched from the layout root, and everything is gathered into a
     * MainBinding. Each lookup is checked before the next, so the routine stops at the first
     * absent view.
     */
    private static MainBinding inflateMain(MainActivity host) {
        final LayoutInflater layoutInflater = host.getLayoutInflater();
        final View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        // The currency page is found first. Its children are searched inside it, not from root.
        int id = R.id.currency_page;
        final View currencyPage = ViewBindings.findChildViewById(root, id);
        if (currencyPage == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // currencyId is separate from id and is searched under currencyPage. A view with the same
        // id elsewhere in the main layout therefore does not satisfy these lookups, and the
        // message is built from currencyPage's resources.
        int currencyId = R.id.currency_converter;
        final View currencyConverter = ViewBindings.findChildViewById(currencyPage, currencyId);
        if (currencyConverter == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(currencyPage.getResources().getResourceName(currencyId)));
            return null;
        }
        // The converter sub-binding is created before the key hints and status checks. If either
        // of those is missing, this binding is dropped along with everything else.
        final ConverterBinding converterBinding = ConverterBinding.bind(currencyConverter);
        // The currency page view itself must be a LinearLayout; it becomes the root of the
        // currency sub-binding.
        final LinearLayout currencyLayout = (LinearLayout) currencyPage;
        currencyId = R.id.currency_key_hints;
        final TextView currencyKeyHints = (TextView) ViewBindings.findChildViewById(currencyPage, currencyId);
        if (currencyKeyHints == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(currencyPage.getResources().getResourceName(currencyId)));
            return null;
        }
        currencyId = R.id.currency_status;
        final TextView currencyStatus = (TextView) ViewBindings.findChildViewById(currencyPage, currencyId);
        if (currencyStatus == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(currencyPage.getResources().getResourceName(currencyId)));
            return null;
        }
        // The currency sub-binding is complete before any top-level view of the main layout is
        // checked. A missing currency view is therefore reported ahead of a missing expression or
        // toolbar.
        final CurrencyPageBinding currencyBinding = new CurrencyPageBinding(currencyLayout, converterBinding, currencyKeyHints, currencyStatus);
        // Lookups return to root and to the shared id variable for the calculator views:
        // expression, history list and placeholder, app bar, and so on.
        id = R.id.expression;
        final TextView expression = (TextView) ViewBindings.findChildViewById(root, id);
        if (expression == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.history_list;
        final RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (historyList == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.history_placeholder;
        final MyTextView historyPlaceholder = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (historyPlaceholder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_appbar;
        final MyAppBarLayout appBar = (MyAppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // As in the other routines, the root cast to CoordinatorLayout comes after the app bar
        // check.
        final CoordinatorLayout coordinator = (CoordinatorLayout) root;
        id = R.id.main_divider;
        final View divider = ViewBindings.findChildViewById(root, id);
        if (divider == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_holder;
        final LinearLayout mainHolder = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (mainHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_pages;
        final FrameLayout mainPages = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (mainPages == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_tabs_holder;
        // The tab strip is looked up as a TabLayout. A view with this id of another type throws
        // ClassCastException at the cast instead of being reported as missing.
        final TabLayout tabsHolder = (TabLayout) ViewBindings.findChildViewById(root, id);
        if (tabsHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_tabs_page_holder;
        final LinearLayout tabsPageHolder = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (tabsPageHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.main_toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.preview;
        final TextView preview = (TextView) ViewBindings.findChildViewById(root, id);
        if (preview == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The settings page is located from root, and all its settings rows below are searched
        // inside it with their own id variable.
        id = R.id.settings_page;
        final View settingsPage = ViewBindings.findChildViewById(root, id);
        if (settingsPage == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // settingsId plays the same role for the settings page that currencyId plays for the
        // currency page. Both the search and the error message are scoped to settingsPage.
        int settingsId = R.id.settings_about_holder;
        final RelativeLayout aboutHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (aboutHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_about_label;
        final MyTextView aboutLabel = (MyTextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (aboutLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_color_customization_divider;
        final View colorCustomizationDivider = ViewBindings.findChildViewById(settingsPage, settingsId);
        if (colorCustomizationDivider == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_color_customization_holder;
        final RelativeLayout colorCustomizationHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (colorCustomizationHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_color_customization_label;
        final MyTextView colorCustomizationLabel = (MyTextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (colorCustomizationLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_color_customization_section_label;
        final TextView colorCustomizationSectionLabel = (TextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (colorCustomizationSectionLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_general_settings_divider;
        final View generalSettingsDivider = ViewBindings.findChildViewById(settingsPage, settingsId);
        if (generalSettingsDivider == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_general_settings_label;
        final TextView generalSettingsLabel = (TextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (generalSettingsLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_holder;
        final LinearLayout settingsHolder = (LinearLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (settingsHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_language;
        // Each settings row is checked as a pair of views: a control, either a MyTextView or a
        // MyMaterialSwitch, and its RelativeLayout holder. The control is checked before the
        // holder.
        final MyTextView language = (MyTextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (language == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_language_holder;
        final RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (languageHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_language_label;
        final MyTextView languageLabel = (MyTextView) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (languageLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        // The settings page view itself must be a NestedScrollView. This cast sits between
        // lookups, so earlier rows are already confirmed when it can throw.
        final NestedScrollView settingsScrollView = (NestedScrollView) settingsPage;
        settingsId = R.id.settings_prevent_phone_from_sleeping;
        // The switches are cast to MyMaterialSwitch. A row whose view has a different type throws
        // here rather than going through missingView.
        final MyMaterialSwitch preventSleepSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (preventSleepSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_prevent_phone_from_sleeping_holder;
        final RelativeLayout preventSleepHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (preventSleepHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_show_key_hints;
        final MyMaterialSwitch keyHintsSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (keyHintsSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_show_key_hints_holder;
        final RelativeLayout keyHintsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (keyHintsHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_touch_input;
        final MyMaterialSwitch touchInputSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (touchInputSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_touch_input_holder;
        final RelativeLayout touchInputHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (touchInputHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_use_english;
        final MyMaterialSwitch useEnglishSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (useEnglishSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_use_english_holder;
        final RelativeLayout useEnglishHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (useEnglishHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_vibrate;
        final MyMaterialSwitch vibrateSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (vibrateSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        settingsId = R.id.settings_vibrate_holder;
        final RelativeLayout vibrateHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsPage, settingsId);
        if (vibrateHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(settingsPage.getResources().getResourceName(settingsId)));
            return null;
        }
        // The settings sub-binding is built only after every settings view has been found. The
        // scroll view is the first argument, followed by the holders, labels, switches and their
        // holders.
        final SettingsBinding settingsBinding = new SettingsBinding(settingsScrollView, aboutHolder, colorCustomizationHolder, colorCustomizationSectionLabel, generalSettingsLabel, settingsHolder, language, languageHolder, settingsScrollView, preventSleepSwitch, preventSleepHolder, keyHintsSwitch, keyHintsHolder, touchInputSwitch, touchInputHolder, useEnglishSwitch, useEnglishHolder, vibrateSwitch, vibrateHolder);
        // The symbol palette is back in the top-level part of the main layout and is searched from
        // root.
        id = R.id.symbol_palette;
        final SymbolPalette symbolPalette = (SymbolPalette) ViewBindings.findChildViewById(root, id);
        if (symbolPalette == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The unit-types page is located from root, and its holder is searched inside it.
        id = R.id.unit_types_page;
        final View unitTypesPage = ViewBindings.findChildViewById(root, id);
        if (unitTypesPage == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Here the shared id variable is reused rather than a separate one. The search and the
        // message still use unitTypesPage, so the scoping matches the other pages.
        id = R.id.unit_types_holder;
        final LinearLayout unitTypesHolder = (LinearLayout) ViewBindings.findChildViewById(unitTypesPage, id);
        if (unitTypesHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(unitTypesPage.getResources().getResourceName(id)));
            return null;
        }
        // The unit-types page itself must be a NestedScrollView. It is passed twice.
        final NestedScrollView unitTypesScrollView = (NestedScrollView) unitTypesPage;
        final PageUnitTypesBinding unitTypesBinding = new PageUnitTypesBinding(unitTypesScrollView, unitTypesHolder, unitTypesScrollView, (byte) 13);
        // The last step, reached only when every lookup above succeeded. It combines the root, the
        // three page sub-bindings, and the calculator views in one constructor call.
        return new MainBinding(coordinator, currencyBinding, expression, historyList, historyPlaceholder, appBar, divider, mainHolder, tabsHolder, toolbar, preview, settingsBinding, symbolPalette, unitTypesBinding);
    }

    /**
     * Binds the d-pad about screen. The checks run in this order: app bar, holder, icon, license
     * label, scroll view, shortcuts, shortcuts label, toolbar, version. The first absent view
     * stops the routine with null.
     */
    private static DpadAboutBinding inflateDpadAbout(DpadAboutActivity host) {
        final LayoutInflater layoutInflater = host.getLayoutInflater();
        final View root = layoutInflater.inflate(R.layout.activity_dpad_about, null, false);
        int id = R.id.about_appbar;
        final MyAppBarLayout appBar = (MyAppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The root cast follows the app bar check, the same ordering used for the other
        // coordinator-rooted layouts.
        final CoordinatorLayout coordinator = (CoordinatorLayout) root;
        id = R.id.about_holder;
        final LinearLayout aboutHolder = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (aboutHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_icon;
        final ImageView aboutIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (aboutIcon == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_license_label;
        final TextView licenseLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (licenseLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Unlike the main screen's pages, this scroll view is a child found by id, not the layout
        // root. It must be a NestedScrollView or the cast throws.
        id = R.id.about_nested_scrollview;
        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_shortcuts;
        final LinearLayout shortcuts = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (shortcuts == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_shortcuts_label;
        final TextView shortcutsLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (shortcutsLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.about_version;
        // The version label is typed MyTextView. A plain TextView under this id would fail the
        // cast rather than be reported as missing.
        final MyTextView version = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (version == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Arguments follow the lookup order, except the toolbar. The toolbar is checked but not
        // among the arguments.
        return new DpadAboutBinding(coordinator, appBar, aboutHolder, aboutIcon, licenseLabel, scrollView, shortcuts, shortcutsLabel, version);
    }

    /**
     * Binds the customization screen. First come the apply-to-all row, then each colour setting,
     * then font and theme rows, then the section labels. Every view is searched from root, and the
     * first absent one ends the routine with null.
     */
    private static CustomizationBinding inflateCustomization(CustomizationActivity host) {
        final LayoutInflater layoutInflater = host.getLayoutInflater();
        final View root = layoutInflater.inflate(R.layout.activity_customization, null, false);
        int id = R.id.app_bar;
        final MyAppBarLayout appBar = (MyAppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.apply_to_all_divider;
        final View applyToAllDivider = ViewBindings.findChildViewById(root, id);
        if (applyToAllDivider == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The apply-to-all divider is found as a plain View, then cast to ImageView only after the
        // null check. It is wrapped at once in its own small binding.
        final DividerBinding dividerBinding = new DividerBinding((ImageView) applyToAllDivider);
        id = R.id.apply_to_all_holder;
        final RelativeLayout applyToAllHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (applyToAllHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.apply_to_all_label;
        final MyTextView applyToAllLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (applyToAllLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.apply_to_all_note;
        final MyTextView applyToAllNote = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (applyToAllNote == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.apply_to_all_switch;
        final MyMaterialSwitch applyToAllSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(root, id);
        if (applyToAllSwitch == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Each colour setting is checked as three views in a fixed order: the ImageView swatch,
        // its RelativeLayout holder, then its MyTextView label. For example, with the accent
        // swatch present but its holder absent, the message names
        // customization_accent_color_holder.
        id = R.id.customization_accent_color;
        final ImageView accentColor = (ImageView) ViewBindings.findChildViewById(root, id);
        if (accentColor == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_accent_color_holder;
        final RelativeLayout accentColorHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (accentColorHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_accent_color_label;
        final MyTextView accentColorLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (accentColorLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_app_icon_color;
        final ImageView appIconColor = (ImageView) ViewBindings.findChildViewById(root, id);
        if (appIconColor == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_app_icon_color_holder;
        final RelativeLayout appIconColorHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (appIconColorHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_app_icon_color_label;
        final MyTextView appIconColorLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (appIconColorLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_background_color;
        final ImageView backgroundColor = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backgroundColor == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_background_color_holder;
        final RelativeLayout backgroundColorHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (backgroundColorHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_background_color_label;
        final MyTextView backgroundColorLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (backgroundColorLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // The root cast sits between the background colour and font checks. A root that is not a
        // CoordinatorLayout throws only after all earlier views were found.
        final CoordinatorLayout coordinator = (CoordinatorLayout) root;
        id = R.id.customization_font;
        final MyTextView font = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (font == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_font_holder;
        final RelativeLayout fontHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (fontHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_font_label;
        final MyTextView fontLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (fontLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_holder;
        final LinearLayout customizationHolder = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (customizationHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_nested_scrollview;
        // The scroll view is a child found by id, as in the about screen, and must be a
        // NestedScrollView.
        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_primary_color;
        final ImageView primaryColor = (ImageView) ViewBindings.findChildViewById(root, id);
        if (primaryColor == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_primary_color_holder;
        final RelativeLayout primaryColorHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (primaryColorHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_primary_color_label;
        final MyTextView primaryColorLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (primaryColorLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_text_color;
        final ImageView textColor = (ImageView) ViewBindings.findChildViewById(root, id);
        if (textColor == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_text_color_holder;
        final RelativeLayout textColorHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (textColorHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_text_color_label;
        final MyTextView textColorLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (textColorLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_theme;
        // The theme row follows the font pattern: value text, holder, then label.
        final MyTextView theme = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (theme == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_theme_holder;
        final RelativeLayout themeHolder = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (themeHolder == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_theme_label;
        final MyTextView themeLabel = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (themeLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.customization_toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.font_divider;
        // Found as a plain View and cast to ImageView only after the null check. A missing divider
        // is therefore reported rather than failing on the cast.
        final View fontDividerView = ViewBindings.findChildViewById(root, id);
        if (fontDividerView == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        final ImageView fontDivider = (ImageView) fontDividerView;
        // The three section labels are checked last and typed as plain TextView, unlike the
        // MyTextView row labels above.
        id = R.id.settings_all_priroto_apps_label;
        final TextView allAppsLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (allAppsLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.settings_font_label;
        final TextView fontSectionLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (fontSectionLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.settings_theme_and_colors_label;
        final TextView themeSectionLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (themeSectionLabel == null) {
            BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Reached only when every lookup succeeded. The constructor receives the coordinator root,
        // the app bar, the divider sub-binding, then the remaining views grouped by row.
        return new CustomizationBinding(coordinator, appBar, dividerBinding, applyToAllHolder, applyToAllLabel, applyToAllNote, applyToAllSwitch, accentColor, accentColorHolder, accentColorLabel, appIconColor, appIconColorHolder, appIconColorLabel, backgroundColor, backgroundColorHolder, backgroundColorLabel, font, fontHolder, fontLabel, customizationHolder, primaryColor, primaryColorHolder, primaryColorLabel, textColor, textColorHolder, textColorLabel, theme, themeHolder, themeLabel, toolbar, allAppsLabel, fontSectionLabel, themeSectionLabel);
    }
}
