/*
 * Holds the views of the main screen, each assigned once in the constructor and never changed
 * afterwards. Three pages come as nested bindings rather than single views, so callers reach the
 * currency, settings and unit-types views through them. MainScreen builds the settings and
 * unit-types pages on the latter two bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.commons.views.MyTextView;
import org.priroto.math.views.SymbolPalette;

/**
 * Binding of activity_main, built by InflaterFactory kind 3. The calculator page is main_holder
 * (the expression, the error line under it, the divider and the history); the other pages have
 * their own bindings.
 */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final CurrencyPageBinding currencyBinding;
    public final TextView expressionView;
    public final RecyclerView historyList;
    public final MyTextView historyPlaceholder;
    public final MyAppBarLayout topBar;
    public final View divider;
    public final LinearLayout calculatorPage;
    public final TabLayout bottomTabs;
    public final MaterialToolbar toolbar;
    public final TextView errorView;
    /**
     * MainScreen's settings page sets a click listener on each holder of this binding and
     * refreshes its toggles from the stored preferences.
     */
    public final SettingsBinding settingsBinding;
    public final SymbolPalette symbolPalette;
    /**
     * Its secondary value is the row holder that MainScreen fills with one row per converter.
     */
    public final PageUnitTypesBinding unitTypesBinding;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public MainBinding(CoordinatorLayout root, CurrencyPageBinding currencyBinding, TextView expressionView,
            RecyclerView historyList, MyTextView historyPlaceholder, MyAppBarLayout topBar, View divider,
            LinearLayout calculatorPage, TabLayout bottomTabs, MaterialToolbar toolbar, TextView errorView,
            SettingsBinding settingsBinding, SymbolPalette symbolPalette, PageUnitTypesBinding unitTypesBinding) {
        this.root = root;
        this.currencyBinding = currencyBinding;
        this.expressionView = expressionView;
        this.historyList = historyList;
        this.historyPlaceholder = historyPlaceholder;
        this.topBar = topBar;
        this.divider = divider;
        this.calculatorPage = calculatorPage;
        this.bottomTabs = bottomTabs;
        this.toolbar = toolbar;
        this.errorView = errorView;
        this.settingsBinding = settingsBinding;
        this.symbolPalette = symbolPalette;
        this.unitTypesBinding = unitTypesBinding;
    }
}
