/*
 * Runs a keypad-driven calculator screen with four pages switched from a bottom tab bar: the
 * calculator itself, a unit-type list, a currency converter and settings. onCreate builds the
 * pages and tabs, restores the current tab and reloads the live expression from shared
 * preferences. refreshDisplay writes the expression back after every change, so the preferences
 * always mirror what is on screen. dispatchKeyEvent routes every hardware key: to the symbol
 * palette while it is visible, otherwise to left/right tab switching, the converter's own key map,
 * or the calculator's keys for editing, evaluating and browsing history. History browsing keeps
 * the edited text in savedExpression and the adapter cursor, and every edit calls
 * resetHistoryCursor before refreshDisplay.
 */
package org.priroto.math.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.priroto.math.databases.CalculatorDatabase;
import org.priroto.math.helpers.EvaluationException;
import org.priroto.math.views.SymbolPalette;

import unnamed.AppHelpers;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.BindingErrors;
import unnamed.CalculatorExpression;
import unnamed.ContextExtensions;
import unnamed.ConverterBinding;
import unnamed.ConverterController;
import unnamed.CurrencyPageBinding;
import unnamed.ErrorReporter;
import unnamed.Executor;
import unnamed.ExpressionAutofit;
import unnamed.ExpressionParser;
import unnamed.HistoryAdapter;
import unnamed.HistoryEntry;
import unnamed.InflaterFactory;
import unnamed.LayoutRunnable;
import unnamed.MainActivityAction;
import unnamed.MainActivityCallback;
import unnamed.MainBinding;
import unnamed.MainScreen;
import unnamed.MenuActionListener;
import unnamed.MenuItemAction;
import unnamed.MenuReference;
import unnamed.NavigationIcon;
import unnamed.NumberFormatter;
import unnamed.Operation;
import unnamed.PrefsHolder;
import unnamed.PrefsProvider;
import unnamed.PrefsWriter;
import unnamed.RelationsCheckTask;
import unnamed.SaveHistoryTask;
import unnamed.SettingsBinding;
import unnamed.StorageUtils;
import unnamed.SymbolKey;
import unnamed.SystemBarsHelper;
import unnamed.TabSelectedListener;
import unnamed.TextFormatter;
import unnamed.ToolbarUtils;
import unnamed.UnitTypeHolder;
import unnamed.ViewUtils;

/**
 * Long presses of '*' and back rely on the key's repeat count. The first down clears a held
 * flag. A repeated down sets the flag and performs the hold action. The release acts only while
 * the flag is still clear, so one physical press never triggers both the hold and the tap action.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Shrinks the expression text to fit. onCreate creates it with a 20sp minimum, and
     * refreshDisplay changes its line limit; refreshDisplay throws if called before onCreate has
     * set it.
     */
    public ExpressionAutofit expressionAutofit;
    /**
     * Page controllers created in onCreate. onResume and the key dispatcher treat a null value as
     * an uninitialized-property error, so neither may run before onCreate has assigned all three.
     */
    public MainScreen unitTypesPage;
    public MainScreen settingsPage;
    public ConverterController currencyPage;
    /**
     * Index of the visible page, expected to stay within 0 to 3 and matching positions in tabIcons
     * and tabTitles. It is saved under "current_tab" across recreation.
     */
    public int currentTab;
    /**
     * Text shown in the red error line under the expression, or null to hide that line. Evaluation
     * failures set it, and every edit or history step clears it.
     */
    public String errorMessage;
    /**
     * Copy of the expression being edited, taken when history browsing starts so that stepping
     * past the newest entry can restore it; null whenever no history entry is selected. The back
     * key also checks it and closes the app only when this is null and the expression is empty.
     */
    public CalculatorExpression savedExpression;
    /** Set once a held '*' key has opened the symbol palette, so its release is ignored. */
    public boolean starKeyHeld;
    /** Set once a held back key has cleared the expression, so its release is ignored. */
    public boolean backKeyHeld;
    /**
     * Lazily produced view binding, read through getBinding(). The InflaterFactory supplies it on
     * the first getValue call, which is the setContentView call in onCreate.
     */
    public final Lazy lazyBinding;
    /**
     * Shows saved calculations. Its cursor is -1 when no entry is highlighted; otherwise it is the
     * index of the entry whose text was copied into the expression.
     */
    public final HistoryAdapter historyAdapter;
    /**
     * The live expression and whether it currently holds an evaluated result. Restores, new
     * intents and history exits replace it wholesale, while key handlers edit it in place.
     */
    public CalculatorExpression expression;

    public MainActivity() {
        InflaterFactory factory = new InflaterFactory(this, (byte) 3);
        this.lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        HistoryAdapter adapter = new HistoryAdapter();
        // An empty item list with cursor -1 is the "no history, nothing highlighted" state that
        // navigateHistory checks first.
        adapter.items = CollectionsKt.emptyList();
        adapter.cursor = -1;
        this.historyAdapter = adapter;
        this.expression = new CalculatorExpression();
    }

    /**
     * Every view lookup in this class goes through this accessor.
     */
    public final MainBinding getBinding() {
        return (MainBinding) this.lazyBinding.getValue();
    }

    /**
     * Sets up the screen in a fixed order: preference housekeeping and icon migration, the run
     * counter, the page controllers, the bottom tabs, tab selection, the persisted expression, the
     * history list and the autofit view. A missing view in a tab item layout, or a tab that
     * belongs to another layout, reports an error and returns early, and then none of the later
     * steps run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Records the internal storage path in the shared "Prefs" file before the executor task
        // below is started.
        SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        String storagePath = StorageUtils.internalStoragePath(this);
        prefs.edit().putString("internal_storage_path", storagePath).apply();
        // MainActivityAction with byte argument 0 is handed to the executor, and onCreate continues without
        // waiting for it.
        Executor.execute(new MainActivityAction(this, (byte) 0));

        // Stores the fixed app id on every launch. The icon migration below reads it back to build
        // the splash component names.
        getSharedPreferences("Prefs", MODE_PRIVATE).edit().putString("app_id", "com.example.calculator").apply();
        // A run count of 0 means first launch. The icon check is marked as done, so the migration
        // branch below is skipped now and on later launches, and ViewUtils.initialSetup runs once.
        if (getSharedPreferences("Prefs", MODE_PRIVATE).getInt("app_run_count", 0) == 0) {
            getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("was_orange_icon_checked", true).apply();
            ViewUtils.initialSetup(this);
        } else if (!getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("was_orange_icon_checked", false)) {
            getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("was_orange_icon_checked", true).apply();
            int modifiedColor = getResources().getColor(R.color.color_primary);
            // The migration acts only when the stored icon color, which defaults to
            // default_app_icon_color, differs from color_primary.
            if (getSharedPreferences("Prefs", MODE_PRIVATE).getInt("app_icon_color", getColor(R.color.default_app_icon_color)) != modifiedColor) {
                // Passes each launcher icon resource to setLauncherIcon together with its list
                // position. The negative-index check guards the running index against overflowing
                // past Integer.MAX_VALUE.
                ArrayList launcherIcons = ViewUtils.getLauncherIcons(this);
                int iconCount = launcherIcons.size();
                int i = 0;
                int index = 0;
                while (i < iconCount) {
                    Object resource = launcherIcons.get(i);
                    i++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ViewUtils.setLauncherIcon(this, "com.example.calculator", index, ((Number) resource).intValue(), false);
                    index = nextIndex;
                }

                // Builds "<app id>.activities.SplashActivity", with any ".debug" suffix dropped
                // from the id, and returns that component to its manifest default state. The
                // package part of the ComponentName keeps the full stored id.
                String appId = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
                String splashClassName = StringsKt.removeSuffix(appId, ".debug").concat(".activities.SplashActivity");
                PackageManager packageManager = getPackageManager();
                String splashPackage = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
                packageManager.setComponentEnabledSetting(new ComponentName(Objects.requireNonNull(splashPackage), splashClassName), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);

                String greenAppId = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
                String splashGreenClassName = StringsKt.removeSuffix(greenAppId, ".debug").concat(".activities.SplashActivity.Green");
                PackageManager greenPackageManager = getPackageManager();
                String splashGreenPackage = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
                // Disables the ".Green" splash variant. DONT_KILL_APP keeps this running
                // process alive while the component states change.
                greenPackageManager.setComponentEnabledSetting(new ComponentName(Objects.requireNonNull(splashGreenPackage), splashGreenClassName), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                // Saves the new icon state. The modified flag compares the color with
                // color_primary, and both app_icon_color and last_icon_color are set to that
                // color.
                SharedPreferences iconPrefs = getSharedPreferences("Prefs", MODE_PRIVATE);
                boolean isModified = modifiedColor != getColor(R.color.color_primary);
                iconPrefs.edit().putBoolean("is_using_modified_app_icon", isModified).apply();
                iconPrefs.edit().putInt("app_icon_color", modifiedColor).apply();
                getSharedPreferences("Prefs", MODE_PRIVATE).edit().putInt("last_icon_color", modifiedColor).apply();
            }
        }

        // Increments the persisted run count. The first launch stores 1, so the check below first
        // fires on the 30th launch and then every 30 launches after that.
        SharedPreferences countPrefs = getSharedPreferences("Prefs", 0);
        PrefsWriter.putInt(countPrefs, "app_run_count", countPrefs.getInt("app_run_count", 0) + 1);
        if (getSharedPreferences("Prefs", 0).getInt("app_run_count", 0) % 30 == 0) {
            String packageName = getPackageName();
            // True only when the package name has the checked prefix and, with ".debug" removed,
            // ends in ".pro". Such packages skip the periodic check, and so do builds whose R.bool
            // flag checked next is true.
            boolean isPrirotoPro = StringsKt.startsWith(packageName, "org.priroto.", false)
                    && StringsKt.endsWith(StringsKt.removeSuffix(getPackageName(), ".debug"), ".pro", false);
            if (!isPrirotoPro && !getResources().getBoolean(R.bool.hide_google_relations)) {
                ArrayList knownPackages = Executor.KNOWN_PACKAGES;
                String appId = getSharedPreferences("Prefs", 0).getString("app_id", "");
                String baseAppId = StringsKt.removeSuffix(appId, ".debug");
                // Strips the 12-character package prefix when it is present and looks the rest up
                // in Executor.KNOWN_PACKAGES. A listed id constructs RelationsCheckTask with byte
                // argument 1. Otherwise byte argument 0 is used, and only when isServiceAvailable
                // returns false.
                if (knownPackages.contains(StringsKt.startsWith(baseAppId, "org.priroto.", false) ? baseAppId.substring(12) : baseAppId)) {
                    new RelationsCheckTask(this, (byte) 1);
                } else if (!ErrorReporter.isServiceAvailable(this, true)) {
                    new RelationsCheckTask(this, (byte) 0);
                }
            }
        }

        // Applies edge-to-edge insets, with the bottom tab bar as the only view in the list passed
        // to setupEdgeToEdge.
        SystemBarsHelper.setupEdgeToEdge(this, null, CollectionsKt.listOf(getBinding().bottomTabs));
        MainScreen unitTypesBinding = getBinding().unitTypesBinding;
        this.unitTypesPage = new MainScreen(this, unitTypesBinding);
        SettingsBinding settingsBinding = getBinding().settingsBinding;
        this.settingsPage = new MainScreen(this, settingsBinding);
        CurrencyPageBinding currencyBinding = getBinding().currencyBinding;
        MaterialToolbar toolbar = getBinding().toolbar;
        // The converter receives two callbacks. onExit is run by the back key when the converter
        // value is empty, and onUseValue is a MainActivityCallback with byte argument 1.
        MainActivityAction onExit = new MainActivityAction(this, (byte) 1);
        MainActivityCallback onUseValue = new MainActivityCallback(this, (byte) 1);
        this.currencyPage = new ConverterController(this, currencyBinding, toolbar, onExit, onUseValue);
        // Focus never lands on the tab bar or its tabs. Left and right are handled in
        // dispatchKeyEvent instead.
        getBinding().bottomTabs.setFocusable(false);
        getBinding().bottomTabs.setFocusableInTouchMode(false);
        // Creates one tab per entry in tabIcons, in order, so tab position i shows tabIcons[i] and
        // uses tabTitles[i] as its content description.
        Iterator iterator = tabIcons.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object icon = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int iconResource = ((Number) icon).intValue();
            // Each new tab gets the bottom_tablayout_item layout as its custom view, inflated
            // against the tab's own view without attaching it.
            TabLayout.Tab tab = getBinding().bottomTabs.newTab();
            tab.setCustomView(R.layout.bottom_tablayout_item);
            View customView = tab.getCustomView();
            // The custom view is cast to LinearLayout, so the item layout's root must be one.
            View itemLayout = (LinearLayout) customView;
            int missingId = R.id.tab_item_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(customView, R.id.tab_item_icon);
            // missingId tracks which lookup failed. It starts as the icon id and switches to the
            // label id once the icon is found, so the error below names the right view.
            if (iconView != null) {
                missingId = R.id.tab_item_label;
                View labelView = (TextView) ViewBindings.findChildViewById(customView, R.id.tab_item_label);
                if (labelView != null) {
                    iconView.setImageResource(iconResource);
                    // The text label is hidden, and the tab's title is used as the icon's content
                    // description instead.
                    labelView.setVisibility(View.GONE);
                    iconView.setContentDescription(getString(((Number) tabTitles.get(index)).intValue()));
                    // Forces the icon into a square whose side is dpad_tab_icon_size pixels.
                    int iconSize = getResources().getDimensionPixelSize(R.dimen.dpad_tab_icon_size);
                    ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                    iconParams.width = iconSize;
                    iconParams.height = iconSize;
                    iconView.setLayoutParams(iconParams);
                    ViewGroup.LayoutParams itemParams = itemLayout.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams;
                    // Only margin-aware layout params can have their top margin cleared; any other
                    // param type is left untouched.
                    if (itemParams instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) itemParams;
                    } else {
                        marginParams = null;
                    }
                    if (marginParams != null) {
                        marginParams.topMargin = 0;
                    }

                    // adds the tab to the bottom tab bar and renumbers the tabs after it
                    TabLayout tabs = getBinding().bottomTabs;
                    // Only a tab whose parent is this layout is inserted. Any other tab reports an
                    // error and ends onCreate.
                    if (tab.parent == tabs) {
                        tabs.addTab(tab, false);
                        // Tab views stay unfocusable, just like the tab bar itself.
                        tab.view.setFocusable(false);
                        tab.view.setFocusableInTouchMode(false);
                        index = nextIndex;
                        continue;
                    }
                    BindingErrors.reportError("Tab belongs to a different TabLayout.");
                    return;
                }
            }
            // Reached when either view lookup returned null. Reports the missing resource name and
            // returns from onCreate.
            BindingErrors.missingId("Missing required view with ID: ".concat(customView.getResources().getResourceName(missingId)));
            return;
        }

        TabLayout bottomTabs = getBinding().bottomTabs;
        // Touch selection of a tab is routed to two MainActivityCallback callbacks, with byte
        // arguments 3 and 2.
        bottomTabs.setOnTabSelectedListener(new TabSelectedListener(new MainActivityCallback(this, (byte) 3), new MainActivityCallback(this, (byte) 2)));
        // Restores the tab saved by onSaveInstanceState, or opens the calculator on a fresh start.
        selectTab(savedInstanceState != null ? savedInstanceState.getInt("current_tab") : 0);

        // A fresh start clears the persisted expression and its result flag. Only a recreation,
        // which has a non-null saved state, keeps what was typed before.
        if (savedInstanceState == null) {
            PrefsProvider.of(this).setExpression("");
            PrefsWriter.putBoolean(PrefsProvider.of(this).prefs, "dpad_expression_is_result", false);
        }

        // Reloads the live expression from the preferences that refreshDisplay writes. After the
        // clearing above, this gives an empty, non-result expression on a fresh start.
        this.expression = new CalculatorExpression(Objects.requireNonNull(PrefsProvider.of(this).prefs.getString("dpad_expression", "")),
                PrefsProvider.of(this).prefs.getBoolean("dpad_expression_is_result", false));
        RecyclerView recyclerView = getBinding().historyList;
        recyclerView.setAdapter(this.historyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // The history list never takes focus and blocks focus for its rows. D-pad up and down
        // therefore stay with dispatchKeyEvent for history browsing.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Sets the autofit minimum to 20sp converted to pixels, using
        // the text view's display metrics or the system resources when it has no context. At
        // scaled density 2 this gives 40px. refit runs only when the value actually changes.
        ExpressionAutofit autofit = ExpressionAutofit.attach(getBinding().expressionView);
        Context context = autofit.textView.getContext();
        Resources system = Resources.getSystem();
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F,
                (context != null ? context.getResources() : system).getDisplayMetrics());
        if (minTextSize != autofit.minTextSize) {
            autofit.minTextSize = minTextSize;
            autofit.refit();
        }
        this.expressionAutofit = autofit;
        // A fresh start runs BackgroundTask 7, which clears the history as onDestroy does when
        // finishing, and returns. A recreation reloads the history instead.
        if (savedInstanceState == null) {
            Context applicationContext = getApplicationContext();
            Executor.execute(new BackgroundTask(applicationContext, this, (byte) 7));
            return;
        }
        loadHistory(this);
    }

    /**
     * Re-applies every color that may have changed while the screen was away: the top bar, the
     * accent-colored expression views, the unit-type icon tints, the settings page, the converter
     * labels, the tab states and the bottom bar background. It then keeps the screen on if that
     * setting is enabled and redraws the expression.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ToolbarUtils.setupToolbar(this, getBinding().topBar, NavigationIcon.None, 0);
        PrefsProvider.updateTopBarColors(this, getBinding().topBar, null);
        ContextExtensions.updateTextColors(this, getBinding().calculatorPage);

        // The accent color is applied to the expression, the error text and the divider. The
        // refreshDisplay call at the end later replaces the error text color with dpad_cancel_red.
        int accent = ViewUtils.getAccentColor(this);
        getBinding().expressionView.setTextColor(accent);
        getBinding().errorView.setTextColor(accent);
        getBinding().divider.setBackgroundColor(accent);
        HistoryAdapter adapter = this.historyAdapter;
        int size = adapter.items.size();
        adapter.notifyItemRangeChanged(0, size);
        MainScreen unitTypes = this.unitTypesPage;
        if (unitTypes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitTypesPage");
            throw null;
        }
        // The unit-types page holds its host activity, its container and a list of UnitTypeHolder
        // rows. Each row's icon is tinted with the primary text color using SRC_IN, so only the
        // icon's own pixels take the color.
        MainActivity host = (MainActivity) unitTypes.primary;
        ContextExtensions.updateTextColors(host, (LinearLayout) ((MainScreen) unitTypes.secondary).secondary);
        ArrayList holders = (ArrayList) unitTypes.payload;
        int holderCount = holders.size();
        int i = 0;
        while (i < holderCount) {
            Object holder = holders.get(i);
            i++;
            ((UnitTypeHolder) holder).view.setColorFilter(ViewUtils.getPrimaryTextColor(host), PorterDuff.Mode.SRC_IN);
        }

        MainScreen settings = this.settingsPage;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsPage");
            throw null;
        }
        settings.refresh();
        ConverterController converter = this.currencyPage;
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyPage");
            throw null;
        }
        // The converter redraws all its values and recolors its rates and key-hint labels with the
        // accent. The key-hint label is shown only while dpad_show_key_hints is on, which is the
        // default. Finally the rates label is updated.
        converter.getConverterView().refreshAll();
        MainActivity converterHost = converter.activity;
        int converterAccent = ViewUtils.getAccentColor(converterHost);
        CurrencyPageBinding converterBinding = converter.binding;
        TextView ratesLabel = (TextView) converterBinding.ratesLabel;
        TextView keyHintsLabel = (TextView) converterBinding.keyHintsLabel;
        ratesLabel.setTextColor(converterAccent);
        keyHintsLabel.setTextColor(converterAccent);
        ViewUtils.setVisibleIf(keyHintsLabel, PrefsProvider.of(converterHost).prefs.getBoolean("dpad_show_key_hints", true));
        converter.updateRatesLabel();

        // Visits every tab index from 0 up to, but not including, the tab count. An index outside
        // the layout passes a null view. The tab matching currentTab is drawn as selected, with
        // its icon taken from tabIcons.
        Iterator iterator = RangesKt.until(0, getBinding().bottomTabs.getTabCount()).iterator();
        while (true) {
            IntIterator tabIterator = (IntIterator) iterator;
            if (!tabIterator.hasNext()) {
                break;
            }
            int tabIndex = tabIterator.nextInt();
            TabLayout tabs = getBinding().bottomTabs;
            TabLayout.Tab tab;
            if (tabIndex >= 0 && tabIndex < tabs.getTabCount()) {
                tab = tabs.getTabAt(tabIndex);
            } else {
                tab = null;
            }
            ErrorReporter.applyTabState(this, tab != null ? tab.getCustomView() : null, tabIndex == this.currentTab, (Integer) tabIcons.get(tabIndex));
        }

        View bottomTabHost = getBinding().bottomTabs;
        // Picks the bottom bar color. Dark themes use you_status_bar_color. A stored white
        // background uses bottom_tabs_light_background. Any other stored background is
        // lightened below, except pure black, which is used unchanged.
        int backgroundColor = getSharedPreferences("Prefs", MODE_PRIVATE).getInt("background_color",
                getColor(R.color.default_background_color));
        int resolvedTabBackground;
        if (ViewUtils.isDarkTheme(this)) {
            resolvedTabBackground = getResources().getColor(R.color.you_status_bar_color, getTheme());
        } else if (backgroundColor == Color.WHITE) {
            resolvedTabBackground = getResources().getColor(R.color.bottom_tabs_light_background);
        } else {
            resolvedTabBackground = getSharedPreferences("Prefs", MODE_PRIVATE).getInt("background_color",
                    getColor(R.color.default_background_color));
            if (resolvedTabBackground != Color.BLACK && resolvedTabBackground != Color.WHITE) {
                // converts to HSL, lightens by 4% and converts back
                float[] hsv = new float[3];
                Color.colorToHSV(resolvedTabBackground, hsv);
                float hue = hsv[0];
                float saturation = hsv[1];
                float value = hsv[2];
                // Converts HSV to HSL. With s=0.5 and v=0.4, doubleLightness = 1.5*0.4 = 0.6 and
                // the HSL saturation is 0.2/0.6, about 0.333; the denominator is 2L when 2L < 1
                // and 2 - 2L otherwise. The lightness is 0.3, and the saturation is capped at 1.
                float doubleLightness = (2.0F - saturation) * value;
                float hslSaturation = saturation * value / (doubleLightness < 1.0F ? doubleLightness : 2.0F - doubleLightness);
                float lightness = doubleLightness / 2.0F;
                float[] hsl = {hue, hslSaturation > 1.0F ? 1.0F : hslSaturation, lightness};
                // Adds 0.04 to the lightness, clamped only at 0. Continuing the example, 0.3
                // becomes 0.34.
                if ((hsl[2] = 0.04F + hsl[2]) < 0.0F) {
                    hsl[2] = 0.0F;
                }
                float newHue = hsl[0];
                float newSaturation = hsl[1];
                float newLightness = hsl[2];
                // Converts HSL back to HSV. In the example, chroma = 0.333*0.34, about 0.113;
                // value = 0.34+0.113, about 0.453; and saturation = 0.227/0.453, about 0.5. Hue
                // and saturation stay the same, while the value rises from 0.4 to about 0.453.
                float chroma = newSaturation * (newLightness < 0.5 ? newLightness : 1.0F - newLightness);
                float newValue = newLightness + chroma;
                float newHsvSaturation = 2.0F * chroma / newValue;
                resolvedTabBackground = Color.HSVToColor(new float[]{newHue, newHsvSaturation, newValue});
            }
        }

        bottomTabHost.setBackgroundColor(resolvedTabBackground);
        // Posts LayoutRunnable with byte argument 1 to the root view, so it runs later on the UI
        // thread rather than inside onResume. selectTab posts the same runnable.
        getBinding().root.post(new LayoutRunnable(this, (byte) 1));
        // The screen stays on under a preference which defaults to on. onPause clears the flag.
        if (PrefsProvider.of(this).prefs.getBoolean("prevent_phone_from_sleeping", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        refreshDisplay();
    }

    /**
     * Clears the keep-screen-on flag, so that a setting turned off meanwhile holds at the next onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a real finish, not a configuration change, runs BackgroundTask 7 and clears the
        // persisted expression and result flag. The next launch therefore starts empty.
        if (isFinishing()) {
            Context applicationContext = getApplicationContext();
            Executor.execute(new BackgroundTask(applicationContext, this, (byte) 7));
            PrefsProvider.of(this).setExpression("");
            PrefsWriter.putBoolean(PrefsProvider.of(this).prefs, "dpad_expression_is_result", false);
        }

        // The shared CalculatorDatabase instance is dropped unless the activity is being recreated
        // for a configuration change; in that case the recreated activity keeps using it.
        if (!isChangingConfigurations()) {
            CalculatorDatabase.instance = null;
        }
    }

    /**
     * An incoming "dpad_value" string replaces the expression, ends history browsing, clears any
     * error and switches to the calculator. Intents without that extra change nothing.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String startingValue = intent.getStringExtra("dpad_value");
        if (startingValue != null) {
            this.resetHistoryCursor();
            this.errorMessage = null;
            // The true flag marks the value as a result, so getFormattedResult returns it
            // unchanged.
            this.expression = new CalculatorExpression(startingValue, true);
            this.selectTab(0);
            this.refreshDisplay();
        }
    }

    /**
     * Only the tab is saved here. The expression survives through the preferences that
     * refreshDisplay writes.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("current_tab", this.currentTab);
    }

    /**
     * Returns the text for copying. A result is returned as stored. An expression for which
     * hasOperator() is true is evaluated and formatted, and gives nothing if evaluation
     * fails. Any other non-empty expression is returned as typed, and an empty one gives null. The
     * dispatcher's menu uses a null return to hide the copy item.
     */
    public final String getFormattedResult() {
        CalculatorExpression current = this.expression;
        String text;
        if (current.justEvaluated) {
            text = current.expression;
        } else {
            BigDecimal value;
            if (current.hasOperator()) {
                try {
                    if (false) {
                        throw (EvaluationException) null;
                    }
                    value = ExpressionParser.evaluate(current.expression);
                } catch (EvaluationException e) {
                    value = null;
                }
            } else {
                value = null;
            }
            // NumberFormatter decides the digits; the normalizing below still applies to its
            // output.
            if (value != null) {
                text = NumberFormatter.formatDecimal(value);
            } else {
                text = this.expression.expression;
                // Reached when nothing was evaluated or evaluation failed. Only a non-empty
                // expression that is not a long one is used as it stands.
                if (text.length() <= 0 || this.expression.hasOperator()) {
                    text = null;
                }
            }
        }
        if (text == null) {
            return null;
        }
        String normalized = StringsKt.removeSuffix(text, ".").replace('\u2212', '-');
        // Drops a trailing '.', turns the U+2212 minus sign into '-', and replaces '.' with the
        // locale's decimal separator. Example: "12." becomes "12", and "1.5" becomes "1,5" where
        // the separator is a comma.
        return StringsKt.replace(normalized, ".", String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator()), false);
    }

    /**
     * Shared path for keypad actions. It runs op against the live expression, ends history
     * browsing, clears the error, gives haptic feedback when enabled and redraws. The redraw comes
     * last so that it sees the updated state.
     */
    public final void runAndRefresh(Operation op) {
        op.run();
        this.resetHistoryCursor();
        this.errorMessage = null;
        // Haptic feedback type 1 with flag 2 is sent only when the haptic preference is on. Every
        // key handler below uses the same call.
        if (PrefsProvider.of(this).isHapticEnabled()) {
            View view = getBinding().root;
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        this.refreshDisplay();
    }

    /**
     * Moves the history cursor by [direction] (-1 = older, +1 = newer). Stepping past the newest
     * entry restores the expression that was being edited.
     */
    public final void navigateHistory(int direction) {
        HistoryAdapter adapter = this.historyAdapter;
        int size = adapter.items.size();
        // An empty history ignores both directions.
        if (size != 0) {
            int cursor = adapter.cursor;
            int target;
            // From the live expression, only "older" does anything, and it lands on the newest
            // entry (size - 1). "Newer" with no selection returns at once. Example with 3 entries:
            // cursor -1 and direction -1 give target 2.
            if (cursor == -1 && direction < 0) {
                target = size - 1;
            } else {
                if (cursor == -1) {
                    return;
                }
                target = direction + cursor;
            }
            // A target below 0, such as stepping older from entry 0, is ignored, so the oldest
            // entry stays selected.
            if (target >= 0) {
                CalculatorExpression expressionState = this.savedExpression;
                // Stepping newer from the last entry (for example 2 + 1 = 3 with 3 entries)
                // restores the saved expression, or an empty one if none was saved, and ends
                // browsing.
                if (target >= size) {
                    this.expression = expressionState == null ? new CalculatorExpression() : expressionState;
                    this.savedExpression = null;
                    adapter.setCursor(-1);
                } else {
                    // The live expression is copied only on the first step into history, so later
                    // steps keep the original text to return to.
                    if (expressionState == null) {
                        CalculatorExpression live = this.expression;
                        this.savedExpression = new CalculatorExpression(live.expression, live.justEvaluated);
                    }
                    adapter.setCursor(target);
                    // Scrolls historyList to target. Then the entry's expression is copied into
                    // the live one as a non-result so that further keys edit it. Any such edit
                    // calls resetHistoryCursor and drops the saved copy.
                    getBinding().historyList.scrollToPosition(target);
                    CalculatorExpression current = this.expression;
                    // CollectionsKt.getOrNull reads the entry at target, which lies within 0 to size - 1
                    // on this path.
                    HistoryEntry entry = (HistoryEntry) CollectionsKt.getOrNull(adapter.items, target);
                    String entryExpression = entry.expression;
                    current.expression = entryExpression;
                    current.justEvaluated = false;
                }
                // Every history step clears the error line and redraws, and refreshDisplay also
                // persists the shown expression.
                this.errorMessage = null;
                this.refreshDisplay();
            }
        }
    }

    /**
     * Reloads the history list on the executor (MainActivityAction 16). onCreate calls this when
     * the activity is recreated.
     */
    public static void loadHistory(MainActivity mainActivity) {
        Executor.execute(new MainActivityAction(mainActivity, (byte) 16));
    }

    /**
     * Menu item "More functions": opens the symbol palette, as holding '*' does.
     */
    public void showMoreFunctions() {
        this.showSymbolPalette();
    }

    /**
     * Menu item "Copy result": puts the text of getFormattedResult on the clipboard.
     */
    public void copyResult() {
        String text = this.getFormattedResult();
        if (text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_launcher_name), text));
    }

    /**
     * Menu item "Clear history": ends history browsing and runs BackgroundTask 7, which deletes
     * every entry and then reloads the list.
     */
    public void clearHistory() {
        this.resetHistoryCursor();
        Executor.execute(new BackgroundTask(getApplicationContext(), this, (byte) 7));
    }

    /**
     * Opens an overlay of ten operator keys laid out in a 3-column grid. Each tile shows its
     * symbol and the digit key that picks it: 1 to 9, and 0 for ±. The method switches to the
     * calculator first, rebuilds every view from scratch, highlights the first key and makes the
     * overlay visible. dispatchKeyEvent then handles all keys until the overlay closes.
     */
    public final void showSymbolPalette() {
        List keys = CollectionsKt.listOf(new SymbolKey[]{new SymbolKey("+", 1, new MainActivityAction(this, (byte) 2)),
                new SymbolKey("\u2212", 2, new MainActivityAction(this, (byte) 3)), new SymbolKey("\u00d7", 3, new MainActivityAction(this, (byte) 4)),
                new SymbolKey("\u00f7", 4, new MainActivityAction(this, (byte) 5)), new SymbolKey("^", 5, new MainActivityAction(this, (byte) 6)),
                new SymbolKey("\u221a", 6, new MainActivityAction(this, (byte) 7)), new SymbolKey("(", 7, new MainActivityAction(this, (byte) 8)),
                new SymbolKey(")", 8, new MainActivityAction(this, (byte) 9)), new SymbolKey("%", 9, new MainActivityAction(this, (byte) 10)),
                new SymbolKey("\u00b1", 0, new MainActivityAction(this, (byte) 11))});

        // Picked symbols edit the calculator expression, so the calculator page is brought to the
        // front first.
        if (this.currentTab != 0) {
            this.selectTab(0);
        }

        SymbolPalette palette = getBinding().symbolPalette;
        MainActivityCallback onPick = new MainActivityCallback(this, (byte) 0);
        // Resets the palette state on every opening: the pick listener, the selection at the first
        // key, and the star flag used to close it on a star release.
        palette.keys = keys;
        palette.listener = onPick;
        palette.selectedIndex = 0;
        palette.starPressed = false;
        palette.removeAllViews();
        Resources resources = palette.getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        // Dims the screen behind the grid with black at alpha 153 of 255, about 60%.
        palette.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, 153));
        GridLayout grid = new GridLayout(palette.getContext());
        // Three columns without default margins. Each tile gets dpad_palette_tile_margin on all
        // four sides instead.
        grid.setColumnCount(3);
        grid.setUseDefaultMargins(false);
        int gridPadding = resources.getDimensionPixelSize(R.dimen.activity_margin);
        grid.setPadding(gridPadding, gridPadding, gridPadding, gridPadding);
        GradientDrawable gridBackground = new GradientDrawable();
        gridBackground.setCornerRadius(density * 16.0F);
        int backgroundColor = ViewUtils.getBackgroundColor(grid.getContext());
        // The grid background is the theme background blended 10% toward the accent color, with
        // corners of 16dp.
        gridBackground.setColor(AppHelpers.blendColorAlpha(backgroundColor, 0.1F, ViewUtils.getAccentColor(grid.getContext())));
        grid.setBackground(gridBackground);
        Iterable paletteKeys = palette.keys;
        // Builds one tile per key, in key order, so tiles.get(i) belongs to keys.get(i). The
        // placement loop below relies on this index pairing.
        ArrayList tiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paletteKeys, 10));
        for (SymbolKey symbolKey : (Iterable<SymbolKey>) paletteKeys) {
            int tileSize = palette.getResources().getDimensionPixelSize(R.dimen.dpad_palette_tile_size);
            float tileDensity = palette.getResources().getDisplayMetrics().density;
            int tileAccent = ViewUtils.getAccentColor(palette.getContext());
            FrameLayout tile = new FrameLayout(palette.getContext());
            tile.setMinimumWidth(tileSize);
            tile.setMinimumHeight(tileSize);
            GradientDrawable tileBackground = new GradientDrawable();
            tileBackground.setCornerRadius(10.0F * tileDensity);
            tileBackground.setColor(ColorUtils.setAlphaComponent(tileAccent, 20));
            // The border is one dp wide but never thinner than one pixel. At density 0.75 the cast
            // gives 0, which is raised to 1.
            int strokeWidth = (int) tileDensity;
            if (strokeWidth < 1) {
                strokeWidth = 1;
            }
            tileBackground.setStroke(strokeWidth, ColorUtils.setAlphaComponent(tileAccent, 64));
            tile.setBackground(tileBackground);
            TextView symbolView = new TextView(tile.getContext());
            symbolView.setText(symbolKey.symbol);
            symbolView.setTextSize(30.0F);
            symbolView.setTextColor(ViewUtils.getPrimaryTextColor(symbolView.getContext()));
            // The symbol is centred within its square tile.
            symbolView.setGravity(Gravity.CENTER);
            tile.addView(symbolView, new FrameLayout.LayoutParams(tileSize, tileSize));
            TextView hintView = new TextView(tile.getContext());
            // The digit hint is bold, faded to 55%, and sits in the top-start corner. At density 2
            // its padding is 12px on the sides and bottom and 6px on top.
            hintView.setText(String.valueOf(symbolKey.digit));
            hintView.setTextSize(11.0F);
            hintView.setTypeface(hintView.getTypeface(), Typeface.BOLD);
            hintView.setTextColor(tileAccent);
            hintView.setAlpha(0.55F);
            int hintPadding = (int) (tileDensity * 6.0F);
            hintView.setPadding(hintPadding, hintPadding / 2, hintPadding, hintPadding);
            tile.addView(hintView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            tiles.add(tile);
        }
        palette.tiles = tiles;
        Iterator iterator = palette.keys.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // SymbolPalette.cellFor maps each key to its row and column, so the grid follows that
            // mapping rather than the list order.
            Pair cell = SymbolPalette.cellFor((SymbolKey) item);
            int row = ((Number) cell.getFirst()).intValue();
            int column = ((Number) cell.getSecond()).intValue();
            View tileView = (View) palette.tiles.get(index);
            ViewGroup.MarginLayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(row),
                    GridLayout.spec(column));
            int tileMargin = resources.getDimensionPixelSize(R.dimen.dpad_palette_tile_margin);
            params.setMargins(tileMargin, tileMargin, tileMargin, tileMargin);
            grid.addView(tileView, params);
            index = nextIndex;
        }
        // The grid is centred in the overlay. select(0) highlights the first tile before the
        // overlay becomes visible.
        palette.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        palette.select(0);
        palette.setVisibility(View.VISIBLE);
    }

    /**
     * Every key event passes through here. While the palette is visible it consumes all keys.
     * Otherwise left and right switch tabs, the converter tab has its own key map, the other
     * non-calculator tabs handle only back and menu, and the calculator tab edits, evaluates or
     * browses history. Unmatched keys go to super.dispatchKeyEvent. A matched key whose action
     * does not apply, such as a digit's key-up, still returns true and is swallowed.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // isDownFirst is the initial press (action 0, repeat 0). Later downs are auto-repeats
        // while the key is held, which the long-press keys rely on. A canceled up (action 1) is
        // not treated as a release.
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean isDownFirst = isDown && event.getRepeatCount() == 0;
        boolean isUp = event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled();
        // While the palette shows, every key goes to it and none reach the page behind.
        if (getBinding().symbolPalette.getVisibility() == View.VISIBLE) {
            SymbolPalette palette = getBinding().symbolPalette;
            // digit is meaningful only for KEYCODE_0 to KEYCODE_9 (7 to 16). Other codes give
            // values outside 0 to 9 and are ignored below.
            int digit = event.getKeyCode() - KeyEvent.KEYCODE_0;
            int keyCode = event.getKeyCode();
            // Back (4) closes the palette on release without picking anything; its down events are
            // swallowed.
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                if (keyCode != KeyEvent.KEYCODE_STAR) {
                    // ENTER (66) and NUMPAD_ENTER (160) share the DPAD_CENTER path below, which
                    // picks the highlighted key on release.
                    if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        switch (keyCode) {
                            // D-pad up, down, left and right (19 to 22) move the selection by one
                            // row or column on every down, so holding a key repeats the move.
                            case KeyEvent.KEYCODE_DPAD_UP:
                                if (isDown) {
                                    palette.moveSelection(-1, 0);
                                    return true;
                                }
                                return true;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (isDown) {
                                    palette.moveSelection(1, 0);
                                    return true;
                                }
                                return true;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                if (isDown) {
                                    palette.moveSelection(0, -1);
                                    return true;
                                }
                                return true;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                if (isDown) {
                                    palette.moveSelection(0, 1);
                                    return true;
                                }
                                return true;
                            // DPAD_CENTER (23) breaks out to the shared pick-on-release code
                            // below.
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                                break;
                            default:
                                // a digit picks the key showing that digit
                                if (digit >= 0 && digit < 10 && isUp) {
                                    Iterator iterator = palette.keys.iterator();
                                    Object candidate;
                                    Object found;
                                    // Finds the first key whose digit matches. A digit with no
                                    // matching key leaves found null, and the palette stays open.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = candidate = iterator.next();
                                    } while (((SymbolKey) candidate).digit != digit);
                                    SymbolKey picked = (SymbolKey) found;
                                    if (picked != null) {
                                        // The palette is hidden and emptied before the
                                        // listener runs, so the overlay is already closed when the
                                        // picked key's action runs.
                                        palette.setVisibility(View.GONE);
                                        palette.removeAllViews();
                                        MainActivityCallback listener = palette.listener;
                                        if (listener != null) {
                                            listener.handle(picked);
                                            return true;
                                        }
                                    }
                                    return true;
                                }
                                return true;
                        }
                    }
                    if (isUp) {
                        // Picks the highlighted key on release, using the selectedIndex that the
                        // arrow keys maintain.
                        SymbolKey selected = (SymbolKey) palette.keys.get(palette.selectedIndex);
                        palette.setVisibility(View.GONE);
                        palette.removeAllViews();
                        MainActivityCallback listener = palette.listener;
                        if (listener != null) {
                            listener.handle(selected);
                            return true;
                        }
                    }
                } else {
                    // Star (17) closes the palette only when its press started while the palette
                    // was open. starPressed is reset when the palette opens and is set only by a
                    // fresh press, so releasing the held star that opened the palette does
                    // nothing.
                    if (isDown && event.getRepeatCount() == 0) {
                        palette.starPressed = true;
                        return true;
                    }
                    // A star press that started inside the palette closes it without picking
                    // anything.
                    if (isUp && palette.starPressed) {
                        palette.setVisibility(View.GONE);
                        palette.removeAllViews();
                        return true;
                    }
                }
            } else if (isUp) {
                // Hiding removes the grid as well, so the next showSymbolPalette builds all the
                // views again.
                palette.setVisibility(View.GONE);
                palette.removeAllViews();
                return true;
            }
        } else if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Left (21) and right (22) never reach this branch; they switch tabs at the end of the
            // method.
            int tab = this.currentTab;
            if (tab != 0) {
                if (tab == 2) {
                    ConverterController converter = this.currencyPage;
                    if (converter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currencyPage");
                        throw null;
                    }
                    View pageRoot = (LinearLayout) converter.binding.root;
                    MainActivity host = converter.activity;
                    // Captured before any handling, so Enter clicks the row that had focus when
                    // the key arrived.
                    boolean bottomFocused = Intrinsics.areEqual(host.getCurrentFocus(), converter.getConverterView().getBottomUnitRow());
                    int keyCode = event.getKeyCode();
                    // Number-row digits (7 to 16) and numpad digits (144 to 153) add one digit, on
                    // the first press only; holding the key does not repeat it.
                    if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                        if (isDownFirst) {
                            converter.getConverterView().addDigit(keyCode - KeyEvent.KEYCODE_0);
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    if (KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                        if (isDownFirst) {
                            converter.getConverterView().addDigit(keyCode - KeyEvent.KEYCODE_NUMPAD_0);
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    // POUND (18), PERIOD (56), COMMA (55) and NUMPAD_DOT (158) add a decimal point
                    // to the converter value.
                    if (keyCode == KeyEvent.KEYCODE_POUND || keyCode == KeyEvent.KEYCODE_PERIOD || keyCode == KeyEvent.KEYCODE_COMMA
                            || keyCode == KeyEvent.KEYCODE_NUMPAD_DOT) {
                        if (isDownFirst) {
                            converter.getConverterView().addDecimalPoint();
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    // Star on the converter: a press released before any auto-repeat runs
                    // toggleSign. Once the key is held long enough to repeat, starKeyHeld
                    // suppresses the release.
                    if (keyCode == KeyEvent.KEYCODE_STAR) {
                        if (isDownFirst) {
                            converter.starKeyHeld = false;
                            return true;
                        }
                        // Any auto-repeat while star is held marks the press as a long one.
                        if (isDown) {
                            converter.starKeyHeld = true;
                            return true;
                        }
                        if (isUp && !converter.starKeyHeld) {
                            converter.getConverterView().toggleSign();
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    // Back on the converter: holding it clears the value once, a short press
                    // deletes one character, and a short press on an empty value runs onExit.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (isDownFirst) {
                            converter.backKeyHeld = false;
                            return true;
                        }
                        // The first auto-repeat of back clears the whole value. The flag then
                        // blocks further repeats and the release.
                        if (isDown && !converter.backKeyHeld) {
                            converter.backKeyHeld = true;
                            converter.getConverterView().clearAll();
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                            return true;
                        }
                        if (isUp && !converter.backKeyHeld) {
                            if (converter.getConverterView().isEmpty()) {
                                converter.onExit.run();
                                return true;
                            }
                            converter.getConverterView().backspace();
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    // DEL (67) deletes one character on every down, so holding it keeps deleting.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (isDown) {
                            converter.getConverterView().backspace();
                            if (PrefsProvider.of(host).isHapticEnabled()) {
                                pageRoot.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                return true;
                            }
                        }
                        return true;
                    }
                    // Up and down move focus to the top or bottom unit row, on every down.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        if (isDown) {
                            converter.getConverterView().getTopUnitRow().requestFocus();
                            return true;
                        }
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (isDown) {
                            converter.getConverterView().getBottomUnitRow().requestFocus();
                            return true;
                        }
                        return true;
                    }
                    // DPAD_CENTER and both Enter keys click the focused unit row on release. The
                    // top row is used whenever the bottom row did not have focus.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        if (isUp) {
                            ConverterBinding converterBinding = converter.getConverterView().binding;
                            Object unitRow;
                            if (!bottomFocused) {
                                if (converterBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitRow = converterBinding.topUnitRow;
                            } else {
                                if (converterBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitRow = converterBinding.bottomUnitRow;
                            }
                            ((ConstraintLayout) unitRow).performClick();
                            return true;
                        }
                        return true;
                    }
                    // Menu (82) builds a popup anchored to the converter toolbar on release. Each
                    // item's id and order equal its index in the action list, and the same list is
                    // handed to MenuActionListener.
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        if (isUp) {
                            // The four entries are swap currencies, update rates, use in
                            // calculator and clear value. Each is bound to a MenuItemAction with
                            // the converter and a byte argument.
                            Pair[] actions = new Pair[4];
                            actions[0] = new Pair(R.string.dpad_swap_currencies, new MenuItemAction(converter, (byte) 0));
                            actions[1] = new Pair(R.string.dpad_update_rates, new MenuItemAction(converter, (byte) 1));
                            actions[2] = new Pair(R.string.dpad_use_in_calculator, new MenuItemAction(converter, (byte) 2));
                            actions[3] = new Pair(R.string.dpad_clear_value, new MenuItemAction(converter, (byte) 3));
                            List actionList = CollectionsKt.listOf(actions);
                            PopupMenu menuPopup = PrefsProvider.popupMenu(host, converter.toolbar);
                            Iterator iterator = actionList.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                int titleId = ((Number) ((Pair) item).getFirst()).intValue();
                                menuPopup.getMenu().add(0, index, index, titleId);
                                index = nextIndex;
                            }
                            menuPopup.setOnMenuItemClickListener(new MenuActionListener(actionList, (byte) 0));
                            menuPopup.show();
                            return true;
                        }
                        return true;
                    }
                }
                // Handles the unit-types and settings tabs, and converter keys not matched above.
                // Back returns to the calculator on release, menu is swallowed, and other keys go
                // to the default dispatch.
                int keyCode = event.getKeyCode();
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    if (keyCode != KeyEvent.KEYCODE_MENU) {
                        return super.dispatchKeyEvent(event);
                    }
                } else if (isUp) {
                    // Back returns to the calculator on release; its down events are swallowed by
                    // the final return.
                    this.selectTab(0);
                    return true;
                }
            } else {
                int keyCode = event.getKeyCode();
                // Calculator digits are appended on the first press only; the edit ends history
                // browsing and redraws. The numpad branch below does the same, with 144 as its
                // base.
                if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                    if (isDownFirst) {
                        this.expression.appendDigit(keyCode - KeyEvent.KEYCODE_0);
                        this.resetHistoryCursor();
                        this.errorMessage = null;
                        if (PrefsProvider.of(this).isHapticEnabled()) {
                            View view = getBinding().root;
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        }
                        this.refreshDisplay();
                        return true;
                    }
                } else if (KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                    if (isDownFirst) {
                        this.expression.appendDigit(keyCode - KeyEvent.KEYCODE_NUMPAD_0);
                        this.resetHistoryCursor();
                        this.errorMessage = null;
                        if (PrefsProvider.of(this).isHapticEnabled()) {
                            View view = getBinding().root;
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        }
                        this.refreshDisplay();
                        return true;
                    }
                } else if (keyCode != KeyEvent.KEYCODE_POUND && keyCode != KeyEvent.KEYCODE_PERIOD && keyCode != KeyEvent.KEYCODE_COMMA
                        && keyCode != KeyEvent.KEYCODE_NUMPAD_DOT && keyCode != KeyEvent.KEYCODE_NUMPAD_COMMA) {
                    if (keyCode == KeyEvent.KEYCODE_STAR) {
                        // holding '*' opens the symbol palette, a short press runs its own action
                        if (isDownFirst) {
                            // Each new press clears the flag, so a previous long press does not
                            // suppress this one.
                            this.starKeyHeld = false;
                            return true;
                        }
                        // The first auto-repeat marks the press as a long one and opens the
                        // palette. Later repeats do nothing.
                        if (isDown && !this.starKeyHeld) {
                            this.starKeyHeld = true;
                            this.showSymbolPalette();
                            return true;
                        }
                        if (isUp && !this.starKeyHeld) {
                            // A short press runs MainActivityAction action 15 through runAndRefresh.
                            this.runAndRefresh(new MainActivityAction(this, (byte) 15));
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // holding back clears the expression, a short press deletes one character
                        // or leaves the app when nothing is entered
                        if (isDownFirst) {
                            this.backKeyHeld = false;
                            return true;
                        }
                        // The first auto-repeat empties the expression once. The flag stops
                        // further repeats and the release from doing more.
                        if (isDown && !this.backKeyHeld) {
                            this.backKeyHeld = true;
                            CalculatorExpression current = this.expression;
                            current.expression = "";
                            current.justEvaluated = false;
                            this.resetHistoryCursor();
                            this.errorMessage = null;
                            if (PrefsProvider.of(this).isHapticEnabled()) {
                                View view = getBinding().root;
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            }
                            this.refreshDisplay();
                            return true;
                        }
                        if (isUp && !this.backKeyHeld) {
                            // Back closes the app only when there is nothing to delete and no
                            // history entry is being viewed. While an entry is viewed,
                            // savedExpression is non-null, so back edits the entry instead.
                            if (this.expression.expression.length() == 0 && this.savedExpression == null) {
                                this.finish();
                                return true;
                            }
                            // Otherwise one character is removed, even from a history entry being
                            // shown. That entry then becomes the live expression, because browsing
                            // ends.
                            this.expression.backspace();
                            this.resetHistoryCursor();
                            this.errorMessage = null;
                            if (PrefsProvider.of(this).isHapticEnabled()) {
                                View view = getBinding().root;
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            }
                            this.refreshDisplay();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // DEL acts on every down, including auto-repeats.
                        if (isDown) {
                            this.expression.backspace();
                            this.resetHistoryCursor();
                            this.errorMessage = null;
                            if (PrefsProvider.of(this).isHapticEnabled()) {
                                View view = getBinding().root;
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            }
                            this.refreshDisplay();
                            return true;
                        }
                    } else {
                        HistoryAdapter adapter = this.historyAdapter;
                        // DPAD_CENTER (23), CALL (5), ENTER (66), NUMPAD_ENTER (160), EQUALS (70)
                        // and NUMPAD_EQUALS (161) go to the evaluation branch; every other key is
                        // checked below.
                        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENTER
                                && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER && keyCode != KeyEvent.KEYCODE_EQUALS
                                && keyCode != KeyEvent.KEYCODE_NUMPAD_EQUALS) {
                            // Up steps to an older history entry and down to a newer one. Both act
                            // on every down, so holding the key walks through the list.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                if (isDown) {
                                    this.navigateHistory(-1);
                                    return true;
                                }
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                if (isDown) {
                                    this.navigateHistory(1);
                                    return true;
                                }
                            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                                if (isUp) {
                                    // The calculator menu always offers more functions. Copy
                                    // result appears only when getFormattedResult has text, and
                                    // clear history only when the history has entries.
                                    List actionBuilder = CollectionsKt.createListBuilder();
                                    MenuReference showMoreFunctions = new MenuReference(0, this, MainActivity.class, "showMoreFunctions",
                                            "showMoreFunctions()V", 0, (byte) 0);
                                    actionBuilder.add(new Pair(R.string.dpad_more_functions, showMoreFunctions));
                                    // getFormattedResult is computed here only to decide whether
                                    // the copy item appears.
                                    if (this.getFormattedResult() != null) {
                                        MenuReference copyResult = new MenuReference(0, this, MainActivity.class, "copyResult", "copyResult()V", 0,
                                                (byte) 1);
                                        actionBuilder.add(new Pair(R.string.dpad_copy_result, copyResult));
                                    }
                                    if (adapter.items.size() > 0) {
                                        MenuReference clearHistory = new MenuReference(0, this, MainActivity.class, "clearHistory", "clearHistory()V",
                                                0, (byte) 2);
                                        actionBuilder.add(new Pair(R.string.dpad_clear_history, clearHistory));
                                    }
                                    List actionList = CollectionsKt.build(actionBuilder);
                                    // Items are added in list order, with ids equal to their
                                    // indices, and the same built list is handed to
                                    // MenuActionListener.
                                    PopupMenu menuPopup = PrefsProvider.popupMenu(this, getBinding().toolbar);
                                    ListIterator iterator = actionList.listIterator(0);
                                    int index = 0;
                                    while (true) {
                                        ListIterator cursor = iterator;
                                        if (!cursor.hasNext()) {
                                            break;
                                        }
                                        Object item = cursor.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        int titleId = ((Number) ((Pair) item).getFirst()).intValue();
                                        menuPopup.getMenu().add(0, index, index, titleId);
                                        index = nextIndex;
                                    }
                                    // The popup shows only when it is not already showing and has
                                    // an anchor; PopupMenu.show throws IllegalStateException
                                    // without one.
                                    menuPopup.setOnMenuItemClickListener(new MenuActionListener(actionList, (byte) 1));
                                    menuPopup.show();
                                    return true;
                                }
                            } else if (keyCode != KeyEvent.KEYCODE_PLUS && keyCode != KeyEvent.KEYCODE_NUMPAD_ADD) {
                                // PLUS (81) and NUMPAD_ADD (157) append '+'. MINUS (69) and
                                // NUMPAD_SUBTRACT (156) append the U+2212 minus sign, which
                                // getFormattedResult turns into '-'. NUMPAD_MULTIPLY (155) appends
                                // '×', and SLASH (76) or NUMPAD_DIVIDE (154) appends '÷'. Each
                                // acts on the first press only.
                                if (keyCode != KeyEvent.KEYCODE_MINUS && keyCode != KeyEvent.KEYCODE_NUMPAD_SUBTRACT) {
                                    if (keyCode == KeyEvent.KEYCODE_NUMPAD_MULTIPLY) {
                                        if (isDownFirst) {
                                            this.expression.inputOperator('\u00d7');
                                            this.resetHistoryCursor();
                                            this.errorMessage = null;
                                            if (PrefsProvider.of(this).isHapticEnabled()) {
                                                View view = getBinding().root;
                                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                            }
                                            this.refreshDisplay();
                                            return true;
                                        }
                                    } else {
                                        // Any other calculator key is left to the default
                                        // dispatch.
                                        if (keyCode != KeyEvent.KEYCODE_SLASH && keyCode != KeyEvent.KEYCODE_NUMPAD_DIVIDE) {
                                            return super.dispatchKeyEvent(event);
                                        }
                                        if (isDownFirst) {
                                            this.expression.inputOperator('\u00f7');
                                            this.resetHistoryCursor();
                                            this.errorMessage = null;
                                            if (PrefsProvider.of(this).isHapticEnabled()) {
                                                View view = getBinding().root;
                                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                            }
                                            this.refreshDisplay();
                                            return true;
                                        }
                                    }
                                } else if (isDownFirst) {
                                    this.expression.inputOperator('\u2212');
                                    this.resetHistoryCursor();
                                    this.errorMessage = null;
                                    if (PrefsProvider.of(this).isHapticEnabled()) {
                                        View view = getBinding().root;
                                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                    }
                                    this.refreshDisplay();
                                    return true;
                                }
                            } else if (isDownFirst) {
                                this.expression.inputOperator('+');
                                this.resetHistoryCursor();
                                this.errorMessage = null;
                                if (PrefsProvider.of(this).isHapticEnabled()) {
                                    View view = getBinding().root;
                                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                }
                                this.refreshDisplay();
                                return true;
                            }
                        } else if (isUp) {
                            // Evaluation runs on release and ends history browsing first, so a
                            // history entry that is being shown is evaluated as the live
                            // expression.
                            this.resetHistoryCursor();
                            try {
                                if (false) {
                                    throw (EvaluationException) null;
                                }
                                // evaluate gives the evaluated expression and its result as a
                                // pair. When it returns null, the method returns without
                                // redrawing.
                                Pair result = this.expression.evaluate();
                                if (result == null) {
                                    return true;
                                }
                                // A successful evaluation clears any earlier error before the
                                // redraw.
                                this.errorMessage = null;
                                if (PrefsProvider.of(this).isHapticEnabled()) {
                                    View view = getBinding().root;
                                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                }
                                String evaluatedExpression = (String) result.getFirst();
                                String resultValue = (String) result.getSecond();
                                // the same calculation is not stored twice in a row
                                int lastIndex = adapter.items.size() - 1;
                                // A null lastEntry makes the first comparison unequal for any
                                // non-null expression, so the pair is saved.
                                HistoryEntry lastEntry = (HistoryEntry) CollectionsKt.getOrNull(adapter.items, lastIndex);
                                if (!Intrinsics.areEqual(lastEntry != null ? lastEntry.expression : null, evaluatedExpression)
                                        || !Intrinsics.areEqual(lastEntry.result, resultValue)) {
                                    // Saving runs on the executor through SaveHistoryTask; the
                                    // history list is not changed here.
                                    Executor.execute(new SaveHistoryTask(this, evaluatedExpression, resultValue, (byte) 1));
                                }
                            } catch (EvaluationException error) {
                                // Maps the error type by its ordinal: 0 is an invalid expression,
                                // 1 is division by zero and 2 is a number too big. Any other type
                                // throws NoWhenBranchMatchedException. The message is shown by the
                                // refreshDisplay call below.
                                int ordinal = error.type.ordinal();
                                int messageId;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        messageId = R.string.dpad_error_too_big;
                                    } else {
                                        messageId = R.string.formula_divide_by_zero_error;
                                    }
                                } else {
                                    messageId = R.string.dpad_error_invalid;
                                }
                                this.errorMessage = getString(messageId);
                            }
                            // Redraws after both success and failure, so either the result or the
                            // message appears.
                            this.refreshDisplay();
                        }
                    }
                } else if (isDownFirst) {
                    // The decimal keys (POUND 18, PERIOD 56, COMMA 55, NUMPAD_DOT 158,
                    // NUMPAD_COMMA 159) run MainActivityAction action 14 on the first press.
                    this.runAndRefresh(new MainActivityAction(this, (byte) 14));
                    return true;
                }
            }
        } else if (isDownFirst) {
            // Left moves one tab lower and right one tab higher, on the first press only. A move
            // past either end is ignored; for example, left on tab 0 gives -1 and does nothing.
            int step = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1;
            int target = this.currentTab + step;
            if (target >= 0 && target < tabIcons.size()) {
                this.selectTab(target);
            }
        }
        // Events that matched a branch but none of its actions, such as a digit's key-up, end here
        // and are consumed.
        return true;
    }

    /**
     * Ends history browsing. The saved copy is discarded, so whatever the expression holds now
     * stays, and the adapter highlights no entry.
     */
    public final void resetHistoryCursor() {
        this.savedExpression = null;
        this.historyAdapter.setCursor(-1);
    }

    /**
     * Shows the page for position 0 to 3, sets the toolbar title from tabTitles and selects the
     * matching tab in the bar. Leaving the calculator also ends history browsing.
     */
    public final void selectTab(int position) {
        this.currentTab = position;
        // Visibility is set for all four pages on every call, so exactly one page is shown for
        // positions 0 to 3.
        ViewUtils.setVisibleIf(getBinding().calculatorPage, position == 0);
        ViewUtils.setVisibleIf((NestedScrollView) getBinding().unitTypesBinding.primary, position == 1);
        ViewUtils.setVisibleIf((LinearLayout) getBinding().currencyBinding.root, position == 2);
        ViewUtils.setVisibleIf(getBinding().settingsBinding.root, position == 3);
        getBinding().toolbar.setTitle(((Number) tabTitles.get(position)).intValue());
        TabLayout tabLayout = getBinding().bottomTabs;
        TabLayout.Tab target = null;
        TabLayout.Tab tabAt;
        // A position outside the tab bar leaves the bar unchanged.
        if (position >= 0 && position < tabLayout.getTabCount()) {
            tabAt = tabLayout.getTabAt(position);
        } else {
            tabAt = null;
        }
        if (tabAt != null) {
            TabLayout parent = tabAt.parent;
            if (parent == null) {
                BindingErrors.reportError("Tab not attached to a TabLayout");
                return;
            }

            int selectedTabPosition = parent.getSelectedTabPosition();
            // The tab is selected unless it already is the selected one. A selected position of -1
            // means nothing is selected yet, so that case selects it.
            if (selectedTabPosition == -1 || selectedTabPosition != tabAt.getPosition()) {
                target = tabAt;
            }

            if (target != null) {
                TabLayout targetParent = target.parent;
                if (targetParent == null) {
                    BindingErrors.reportError("Tab not attached to a TabLayout");
                    return;
                }

                targetParent.selectTab(target);
            }
        }

        // Only the calculator shows history, so leaving it ends browsing and discards the saved
        // copy.
        if (position != 0) {
            this.resetHistoryCursor();
        }

        // Posts the same LayoutRunnable as onResume after the page visibility changes.
        getBinding().root.post(new LayoutRunnable(this, (byte) 1));
    }

    /**
     * Writes the expression and its result flag to preferences on every redraw; onCreate reloads
     * these after recreation. It then updates the expression view and the error line. Throws if
     * onCreate has not yet set expressionAutofit.
     */
    public final void refreshDisplay() {
        int textColor = ViewUtils.getPrimaryTextColor(this);
        // setExpression stores the text, and the result flag goes to dpad_expression_is_result in
        // the same preferences.
        PrefsProvider.of(this).setExpression(this.expression.expression);
        PrefsHolder config = PrefsProvider.of(this);
        boolean isResult = this.expression.justEvaluated;
        PrefsWriter.putBoolean(config.prefs, "dpad_expression_is_result", isResult);
        ExpressionAutofit autofit = this.expressionAutofit;
        if (autofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expressionAutofit");
            throw null;
        }

        // A long expression may wrap onto two lines, and any other stays on one. refit runs only
        // when the limit changes.
        int maxLines = this.expression.hasOperator() ? 2 : 1;
        if (autofit.maxLines != maxLines) {
            autofit.maxLines = maxLines;
            autofit.refit();
        }
        // An empty expression shows a faint "0" at 40% opacity as a placeholder, while the stored
        // expression stays empty.
        if (this.expression.expression.length() == 0) {
            getBinding().expressionView.setText("0");
            getBinding().expressionView.setAlpha(0.4F);
        } else {
            TextView expressionView = getBinding().expressionView;
            // Non-empty text goes through TextFormatter with the primary text color.
            expressionView.setText(TextFormatter.formatExpression(this.expression.expression, Integer.valueOf(textColor)));
            getBinding().expressionView.setAlpha(1.0F);
        }

        // The error line is visible only while errorMessage is set. It always uses
        // dpad_cancel_red, replacing the accent color onResume gave it.
        String message = this.errorMessage;
        ViewUtils.setVisibleIf(getBinding().errorView, message != null);
        getBinding().errorView.setText(message == null ? "" : message);
        getBinding().errorView.setTextColor(getColor(R.color.dpad_cancel_red));
    }

    /**
     * Icons for the four tabs in position order. The list size bounds left/right tab switching and
     * drives tab creation in onCreate.
     */
    public static final List tabIcons = CollectionsKt.listOf(new Integer[]{R.drawable.ic_calculator_vector,
            R.drawable.ic_square_foot_vector, R.drawable.ic_currency_vector, R.drawable.ic_settings_cog_vector});
    /**
     * Titles parallel to tabIcons. selectTab uses them as the toolbar title, and onCreate uses
     * them as each tab icon's content description.
     */
    public static final List tabTitles = CollectionsKt.listOf(new Integer[]{R.string.app_launcher_name,
            R.string.unit_converter, R.string.dpad_currency_converter, R.string.settings});
}
