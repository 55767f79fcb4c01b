// Stand-in for the commons library's CustomizationActivity (the library is not in the tree).
package org.priroto.commons.activities;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dumberkit.calculator.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ChangeObserver;
import unnamed.ColorDialog;
import unnamed.ContextExtensions;
import unnamed.CustomizationBinding;
import unnamed.DigitUtils;
import unnamed.Executor;
import unnamed.InflaterFactory;
import unnamed.PrefsProvider;
import unnamed.RadioGroupDialog;
import unnamed.RadioItem;
import unnamed.ThemeCursorLoader;
import unnamed.ThemePreset;
import unnamed.ThemeProviderUris;
import unnamed.ThemeSnapshot;
import unnamed.ViewUtils;

/**
 * The colour customization screen (settings row "Colour customization"): theme, font, text,
 * background, primary, accent and app icon colours, and "apply to all" (the shared theme of the
 * maker's apps). Changes show on this screen at once; Save (the toolbar item, or the D-pad row
 * ActivityTask adds) stores them in the "Prefs" keys the app's colour helpers read, Cancel or Back
 * leaves them.
 */
public final class CustomizationActivity extends BaseActivity {
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    public static final int THEME_CUSTOM = 2;

    public static final int FONT_SYSTEM = 0;
    /** The font_name of each font type: a typeface family, "" for the system font. */
    private static final String[] FONT_NAMES = {"", "serif", "monospace"};
    private static final int[] FONT_LABELS = {R.string.font_system_default, R.string.font_serif, R.string.font_monospace};

    private static final int ROW_THEME = 0;
    private static final int ROW_FONT = 1;
    private static final int ROW_TEXT_COLOR = 2;
    private static final int ROW_BACKGROUND_COLOR = 3;
    private static final int ROW_PRIMARY_COLOR = 4;
    private static final int ROW_ACCENT_COLOR = 5;
    private static final int ROW_APP_ICON_COLOR = 6;
    private static final int ROW_APPLY_TO_ALL = 7;

    /**
     * The predefined themes by theme id. AppLifecycleCallbacks puts the app's own (ThemePresetMap)
     * here by reflection while onCreate runs; "Custom" is always offered besides them.
     */
    private LinkedHashMap<Integer, ThemePreset> predefinedThemes = new LinkedHashMap<>();
    /** The app icon colour on screen; the app's presets read it by reflection to keep the icon. */
    private int curAppIconColor;
    private int curTextColor;
    private int curBackgroundColor;
    private int curPrimaryColor;
    private int curAccentColor;
    private int curTheme;
    private int curFontType;
    private boolean curShowCheckmarks;

    private CustomizationBinding binding;
    private ThemeCursorLoader sharedThemeLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CustomizationBinding) new InflaterFactory(this, (byte) 1).getValue();
        setContentView(binding.root);
        binding.toolbar.inflateMenu(R.menu.menu_customization);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.save) {
                    saveChanges();
                    return true;
                }
                return false;
            }
        });

        SharedPreferences prefs = DigitUtils.getPrefs(this, "Prefs", 0);
        curTextColor = ViewUtils.getPrimaryTextColor(this);
        curBackgroundColor = ViewUtils.getBackgroundColor(this);
        curPrimaryColor = prefs.getInt("primary_color", getColor(R.color.color_primary));
        curAccentColor = ViewUtils.getAccentColor(this);
        curAppIconColor = prefs.getInt("app_icon_color", getColor(R.color.default_app_icon_color));
        curFontType = prefs.getInt("font_type", FONT_SYSTEM);
        curShowCheckmarks = prefs.getBoolean("show_checkmarks_on_switches", false);
        curTheme = findTheme();
        binding.applyToAllSwitch.setChecked(prefs.getBoolean("is_using_shared_theme", false));
        if (savedInstanceState != null) {
            curTextColor = savedInstanceState.getInt("text_color", curTextColor);
            curBackgroundColor = savedInstanceState.getInt("background_color", curBackgroundColor);
            curPrimaryColor = savedInstanceState.getInt("primary_color", curPrimaryColor);
            curAccentColor = savedInstanceState.getInt("accent_color", curAccentColor);
            curAppIconColor = savedInstanceState.getInt("app_icon_color", curAppIconColor);
            curFontType = savedInstanceState.getInt("font_type", curFontType);
            curTheme = savedInstanceState.getInt("theme_type", curTheme);
            binding.applyToAllSwitch.setChecked(savedInstanceState.getBoolean("apply_to_all", binding.applyToAllSwitch.isChecked()));
        }

        binding.themeHolder.setOnClickListener(new RowClickListener(ROW_THEME));
        binding.fontHolder.setOnClickListener(new RowClickListener(ROW_FONT));
        binding.textColorHolder.setOnClickListener(new RowClickListener(ROW_TEXT_COLOR));
        binding.backgroundColorHolder.setOnClickListener(new RowClickListener(ROW_BACKGROUND_COLOR));
        binding.primaryColorHolder.setOnClickListener(new RowClickListener(ROW_PRIMARY_COLOR));
        binding.accentColorHolder.setOnClickListener(new RowClickListener(ROW_ACCENT_COLOR));
        binding.appIconColorHolder.setOnClickListener(new RowClickListener(ROW_APP_ICON_COLOR));
        binding.applyToAllHolder.setOnClickListener(new RowClickListener(ROW_APPLY_TO_ALL));
        updateViews();
        if (savedInstanceState == null && binding.applyToAllSwitch.isChecked()) {
            loadSharedTheme();
        }
    }

    /**
     * The colours on screen are shown again once the D-pad preparation that AppLifecycleCallbacks
     * posts on resume (ActivityTask) has given the top bar the stored ones.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                updateViews();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("text_color", curTextColor);
        outState.putInt("background_color", curBackgroundColor);
        outState.putInt("primary_color", curPrimaryColor);
        outState.putInt("accent_color", curAccentColor);
        outState.putInt("app_icon_color", curAppIconColor);
        outState.putInt("font_type", curFontType);
        outState.putInt("theme_type", curTheme);
        outState.putBoolean("apply_to_all", binding.applyToAllSwitch.isChecked());
    }

    @Override
    protected void onDestroy() {
        if (sharedThemeLoader != null) {
            sharedThemeLoader.cancelLoad();
        }
        super.onDestroy();
    }

    /** The preset whose colours are the ones on screen, else Custom. */
    private int findTheme() {
        for (Map.Entry<Integer, ThemePreset> entry : predefinedThemes.entrySet()) {
            ThemePreset preset = entry.getValue();
            if (preset.textColor == curTextColor && preset.backgroundColor == curBackgroundColor
                    && preset.primaryColor == curPrimaryColor && preset.accentColor == curAccentColor) {
                return entry.getKey();
            }
        }
        return THEME_CUSTOM;
    }

    private String getThemeLabel(int themeId) {
        ThemePreset preset = predefinedThemes.get(themeId);
        return getString(preset != null ? preset.labelId : R.string.theme_custom);
    }

    private void onRowClicked(int row) {
        switch (row) {
            case ROW_THEME: {
                ArrayList<RadioItem> items = new ArrayList<>();
                for (Integer themeId : predefinedThemes.keySet()) {
                    items.add(new RadioItem(themeId, getThemeLabel(themeId), themeId));
                }
                items.add(new RadioItem(THEME_CUSTOM, getString(R.string.theme_custom), THEME_CUSTOM));
                new RadioGroupDialog(this, items, curTheme, R.string.theme, new ChoiceCallback(ROW_THEME));
                return;
            }
            case ROW_FONT: {
                ArrayList<RadioItem> items = new ArrayList<>();
                for (int fontType = 0; fontType < FONT_NAMES.length; fontType++) {
                    items.add(new RadioItem(fontType, getString(FONT_LABELS[fontType]), fontType));
                }
                new RadioGroupDialog(this, items, curFontType, R.string.font, new ChoiceCallback(ROW_FONT));
                return;
            }
            case ROW_TEXT_COLOR:
                new ColorDialog(this, curTextColor, getSwatches(), false, R.string.text_color, new ColorCallback(row));
                return;
            case ROW_BACKGROUND_COLOR:
                new ColorDialog(this, curBackgroundColor, getSwatches(), false, R.string.background_color, new ColorCallback(row));
                return;
            case ROW_PRIMARY_COLOR:
                new ColorDialog(this, curPrimaryColor, getSwatches(), false, R.string.primary_color, new ColorCallback(row));
                return;
            case ROW_ACCENT_COLOR:
                new ColorDialog(this, curAccentColor, getSwatches(), false, R.string.accent_color, new ColorCallback(row));
                return;
            case ROW_APP_ICON_COLOR:
                // Only the colours that have a launcher icon can be picked.
                new ColorDialog(this, curAppIconColor, ContextExtensions.getAppIconColors(this), true, R.string.app_icon_color, new ColorCallback(row));
                return;
            default:
                binding.applyToAllSwitch.toggle();
                if (binding.applyToAllSwitch.isChecked()) {
                    loadSharedTheme();
                }
                return;
        }
    }

    /** The colours offered as swatches: the ones on screen and those of the presets. */
    private List<Integer> getSwatches() {
        LinkedHashSet<Integer> colors = new LinkedHashSet<>();
        colors.add(curTextColor);
        colors.add(curBackgroundColor);
        colors.add(curPrimaryColor);
        colors.add(curAccentColor);
        for (ThemePreset preset : predefinedThemes.values()) {
            colors.add(preset.textColor);
            colors.add(preset.backgroundColor);
            colors.add(preset.primaryColor);
            colors.add(preset.accentColor);
        }
        return new ArrayList<>(colors);
    }

    private void onChoice(int row, int value) {
        if (row == ROW_FONT) {
            curFontType = value;
        } else {
            curTheme = value;
            ThemePreset preset = predefinedThemes.get(value);
            if (preset != null) {
                curTextColor = preset.textColor;
                curBackgroundColor = preset.backgroundColor;
                curPrimaryColor = preset.primaryColor;
                curAccentColor = preset.accentColor;
                curAppIconColor = ((Integer) preset.appIconColor.getValue()).intValue();
            }
        }
        updateViews();
    }

    private void onColorPicked(int row, int color) {
        switch (row) {
            case ROW_TEXT_COLOR:
                curTextColor = color;
                break;
            case ROW_BACKGROUND_COLOR:
                curBackgroundColor = color;
                break;
            case ROW_PRIMARY_COLOR:
                curPrimaryColor = color;
                break;
            case ROW_ACCENT_COLOR:
                curAccentColor = color;
                break;
            default:
                curAppIconColor = color;
                updateViews();
                return;
        }
        curTheme = THEME_CUSTOM;
        updateViews();
    }

    /**
     * Reads the shared theme off the main thread (BackgroundTask kind 4); a theme found there is
     * shown, to be saved or cancelled like any change.
     */
    private void loadSharedTheme() {
        if (sharedThemeLoader != null) {
            sharedThemeLoader.cancelLoad();
        }
        sharedThemeLoader = new ThemeCursorLoader(getApplicationContext(), ThemeProviderUris.CONTENT_URI, new ChangeObserver(new Runnable() {
            @Override
            public void run() {
                loadSharedTheme();
            }
        }));
        Executor.execute(new BackgroundTask(new SharedThemeCallback(), this, sharedThemeLoader));
    }

    private void applySharedTheme(ThemeSnapshot snapshot) {
        curTextColor = snapshot.textColor;
        curBackgroundColor = snapshot.backgroundColor;
        curPrimaryColor = snapshot.primaryColor;
        curAccentColor = snapshot.accentColor;
        curShowCheckmarks = snapshot.showCheckmarksOnSwitches;
        // An icon colour this app has no launcher icon for keeps the current icon.
        if (ContextExtensions.getAppIconColors(this).contains(snapshot.appIconColor)) {
            curAppIconColor = snapshot.appIconColor;
        }
        if (snapshot.fontType >= 0 && snapshot.fontType < FONT_NAMES.length) {
            curFontType = snapshot.fontType;
        }
        curTheme = findTheme();
        updateViews();
    }

    /**
     * Stores the colours on screen for every screen of the app (they no longer follow the system
     * theme), switches the launcher icon when its colour changed, shares the theme when "apply to
     * all" is on (BackgroundTask kind 1), and closes the screen.
     */
    private void saveChanges() {
        SharedPreferences prefs = DigitUtils.getPrefs(this, "Prefs", 0);
        boolean iconChanged = prefs.getInt("app_icon_color", getColor(R.color.default_app_icon_color)) != curAppIconColor;
        boolean applyToAll = binding.applyToAllSwitch.isChecked();
        prefs.edit()
                .putInt("text_color", curTextColor)
                .putInt("background_color", curBackgroundColor)
                .putInt("primary_color", curPrimaryColor)
                .putInt("accent_color", curAccentColor)
                .putInt("app_icon_color", curAppIconColor)
                .putInt("font_type", curFontType)
                .putString("font_name", FONT_NAMES[curFontType])
                .putBoolean("show_checkmarks_on_switches", curShowCheckmarks)
                .putBoolean("is_using_system_theme", false)
                .putBoolean("is_using_shared_theme", applyToAll)
                .apply();
        if (iconChanged) {
            ContextExtensions.updateAppIcon(this);
        }
        if (applyToAll) {
            ContentValues values = new ContentValues();
            values.put("theme_type", curTheme);
            values.put("text_color", curTextColor);
            values.put("background_color", curBackgroundColor);
            values.put("primary_color", curPrimaryColor);
            values.put("accent_color", curAccentColor);
            values.put("app_icon_color", curAppIconColor);
            values.put("show_checkmarks_on_switches", curShowCheckmarks ? 1 : 0);
            values.put("font_type", curFontType);
            values.put("font_name", FONT_NAMES[curFontType]);
            new BackgroundTask(values, this, (byte) 1).getValue();
        }
        finish();
    }

    /** Shows the colours, font and choices on screen as they would look once saved. */
    private void updateViews() {
        binding.root.setBackgroundColor(curBackgroundColor);
        PrefsProvider.updateTopBarColors(this, binding.appBar, curBackgroundColor);
        binding.toolbar.setTitleTextColor(curTextColor);
        Typeface typeface = curFontType == FONT_SYSTEM ? Typeface.DEFAULT : Typeface.create(FONT_NAMES[curFontType], Typeface.NORMAL);
        paintTexts(binding.customizationHolder, typeface);
        binding.themeSectionLabel.setTextColor(curAccentColor);
        binding.fontSectionLabel.setTextColor(curAccentColor);
        binding.allAppsLabel.setTextColor(curAccentColor);
        binding.theme.setText(getThemeLabel(curTheme));
        binding.font.setText(FONT_LABELS[curFontType]);
        showSwatch(binding.textColor, curTextColor);
        showSwatch(binding.backgroundColor, curBackgroundColor);
        showSwatch(binding.primaryColor, curPrimaryColor);
        showSwatch(binding.accentColor, curAccentColor);
        showAppIcon();
    }

    private void paintTexts(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(curTextColor);
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                paintTexts((ViewGroup) child, typeface);
            }
        }
    }

    /** A round swatch of the colour, ringed with the text colour so that it shows on any background. */
    private void showSwatch(ImageView view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.color_swatch_stroke), curTextColor);
        view.setImageDrawable(drawable);
    }

    /** The launcher icon of the picked colour (app_icon_ids is index-aligned with the icon colours), else a swatch. */
    private void showAppIcon() {
        int index = ContextExtensions.getAppIconColors(this).indexOf(curAppIconColor);
        ArrayList iconIds = (ArrayList) getIntent().getSerializableExtra("app_icon_ids");
        if (iconIds != null && index >= 0 && index < iconIds.size()) {
            binding.appIconColor.setImageResource(((Integer) iconIds.get(index)).intValue());
        } else {
            showSwatch(binding.appIconColor, curAppIconColor);
        }
    }

    private final class RowClickListener implements View.OnClickListener {
        private final int row;

        RowClickListener(int row) {
            this.row = row;
        }

        @Override
        public void onClick(View view) {
            onRowClicked(row);
        }
    }

    /** The pick of the theme or font list. */
    private final class ChoiceCallback implements Function1<Object, Unit> {
        private final int row;

        ChoiceCallback(int row) {
            this.row = row;
        }

        @Override
        public Unit invoke(Object value) {
            onChoice(row, ((Integer) value).intValue());
            return Unit.INSTANCE;
        }
    }

    private final class ColorCallback implements Callback {
        private final int row;

        ColorCallback(int row) {
            this.row = row;
        }

        @Override
        public void onResult(Object result) {
            onColorPicked(row, ((Integer) result).intValue());
        }
    }

    /** Receives the shared theme on the loader's thread and shows it on the main thread. */
    private final class SharedThemeCallback implements Callback {
        @Override
        public void onResult(final Object result) {
            if (result == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        applySharedTheme((ThemeSnapshot) result);
                    }
                }
            });
        }
    }
}
