package org.priroto.math.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumberkit.calculator.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.priroto.commons.views.MyTextView;

import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ContextExtensions;
import unnamed.DpadAboutBinding;
import unnamed.InflaterFactory;
import unnamed.NavigationIcon;
import unnamed.SystemBarsHelper;
import unnamed.ToolbarUtils;

public final class DpadAboutActivity extends BaseActivity {
    /**
     * getBinding() reads this delegate, so the views exist only after its first call.
     */
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflaterFactory(this, (byte) 2));
    // Sections of (title, list of (key, action)) string resource pairs
    public final List sections = CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.dpad_about_tabs), CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.dpad_key_left_right), Integer.valueOf(R.string.dpad_key_calc_left_action)), new Pair(Integer.valueOf(R.string.dpad_key_back), Integer.valueOf(R.string.dpad_key_tabs_back_action)))), new Pair(Integer.valueOf(R.string.app_launcher_name), CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.dpad_key_digits), Integer.valueOf(R.string.dpad_key_calc_digits_action)), new Pair(Integer.valueOf(R.string.dpad_key_star), Integer.valueOf(R.string.dpad_key_calc_star_action)), new Pair(Integer.valueOf(R.string.dpad_key_star_hold), Integer.valueOf(R.string.dpad_key_calc_star_hold_action)), new Pair(Integer.valueOf(R.string.dpad_key_pound), Integer.valueOf(R.string.dpad_key_calc_pound_action)), new Pair(Integer.valueOf(R.string.dpad_key_ok), Integer.valueOf(R.string.dpad_key_calc_ok_action)), new Pair(Integer.valueOf(R.string.dpad_key_back), Integer.valueOf(R.string.dpad_key_calc_back_action)), new Pair(Integer.valueOf(R.string.dpad_key_back_hold), Integer.valueOf(R.string.dpad_key_calc_back_hold_action)), new Pair(Integer.valueOf(R.string.dpad_key_up_down), Integer.valueOf(R.string.dpad_key_calc_up_down_action)), new Pair(Integer.valueOf(R.string.dpad_key_menu), Integer.valueOf(R.string.dpad_key_calc_menu_action)))), new Pair(Integer.valueOf(R.string.unit_converter), CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.dpad_key_digits), Integer.valueOf(R.string.dpad_key_converter_digits_action)), new Pair(Integer.valueOf(R.string.dpad_key_pound), Integer.valueOf(R.string.dpad_key_calc_pound_action)), new Pair(Integer.valueOf(R.string.dpad_key_up_down), Integer.valueOf(R.string.dpad_key_converter_up_down_action)), new Pair(Integer.valueOf(R.string.dpad_key_left_right), Integer.valueOf(R.string.dpad_key_converter_left_right_action)), new Pair(Integer.valueOf(R.string.dpad_key_ok), Integer.valueOf(R.string.dpad_key_converter_ok_action)), new Pair(Integer.valueOf(R.string.dpad_key_star), Integer.valueOf(R.string.dpad_key_converter_star_action)), new Pair(Integer.valueOf(R.string.dpad_key_star_hold), Integer.valueOf(R.string.dpad_key_converter_star_hold_action)), new Pair(Integer.valueOf(R.string.dpad_key_back), Integer.valueOf(R.string.dpad_key_converter_back_action)), new Pair(Integer.valueOf(R.string.dpad_key_back_hold), Integer.valueOf(R.string.dpad_key_converter_back_hold_action)))));

    public final DpadAboutBinding getBinding() {
        return (DpadAboutBinding) this.lazyBinding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        SystemBarsHelper.applyWindowInsets(this, CollectionsKt.listOf(getBinding().scrollView));
        // The version text is fixed here, not read from the package.
        getBinding().version.setText(getString(R.string.dpad_about_version, "1.0.0"));
        ImageView imageView = getBinding().appIcon;
        // The two lists are matched by position. The index of the stored color in getAppIconColors
        // picks the icon from getAppIconIds, and a color missing from the list gives index -1.
        Integer iconRes = (Integer) CollectionsKt.getOrNull(getAppIconIds(), ContextExtensions.getAppIconColors(this).indexOf(getSharedPreferences("Prefs", MODE_PRIVATE).getInt("app_icon_color", getColor(R.color.default_app_icon_color))));
        // With no matching icon, the blue launcher icon is shown.
        imageView.setImageResource(iconRes != null ? iconRes.intValue() : R.mipmap.ic_launcher_blue);
        // Every key label gets this fixed width, so the action texts line up in one column across
        // all rows and sections.
        int keyWidth = getResources().getDimensionPixelSize(R.dimen.dpad_about_key_width);
        int smallMargin = getResources().getDimensionPixelSize(R.dimen.small_margin);
        int mediumMargin = getResources().getDimensionPixelSize(R.dimen.medium_margin);
        // Each section adds a bold header, then one horizontal row per (key, action) pair, all
        // appended to keysHolder in list order.
        for (Pair section : (List<Pair>) this.sections) {
            int titleRes = ((Number) section.getFirst()).intValue();
            List<Pair> keys = (List) section.getSecond();
            MyTextView header = new MyTextView(this);
            header.setText(titleRes);
            header.setTextSize(15.0f);
            header.setTypeface(header.getTypeface(), Typeface.BOLD);
            // Headers get the medium margin above them and rows the small one, which sets sections
            // apart from their own rows.
            header.setPadding(0, mediumMargin, 0, 0);
            getBinding().keysHolder.addView(header);
            for (Pair next : keys) {
                int keyRes = ((Number) next.getFirst()).intValue();
                int actionRes = ((Number) next.getSecond()).intValue();
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setPadding(0, smallMargin, 0, 0);
                MyTextView keyLabel = new MyTextView(this);
                keyLabel.setText(keyRes);
                keyLabel.setTextSize(15.0f);
                keyLabel.setAlpha(0.8f);
                // Key labels align to the start edge in both left-to-right and right-to-left
                // layouts.
                keyLabel.setGravity(Gravity.START);
                row.addView(keyLabel, new LinearLayout.LayoutParams(keyWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                MyTextView actionLabel = new MyTextView(this);
                actionLabel.setText(actionRes);
                actionLabel.setTextSize(15.0f);
                // Width 0 with weight 1 gives the action text all the width left after the key
                // column, so long actions wrap inside it.
                row.addView(actionLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                getBinding().keysHolder.addView(row);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Toolbar and colors are set on every resume, so they follow the current settings when the
        // user returns to this screen.
        ToolbarUtils.setupToolbar(this, getBinding().toolbar, NavigationIcon.None, 0);
        AppHelpers.resetToolbarForDpad(this, getBinding().toolbar, getBinding().scrollView);
        ContextExtensions.updateTextColors(this, getBinding().holder);
        // Runs after updateTextColors, so the accent color is the last color set on these two
        // labels.
        Iterator it = CollectionsKt.listOf(getBinding().headerLabel, getBinding().keysLabel).iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setTextColor(ContextExtensions.getAccentColor(this));
        }
        // Key navigation starts on the scroll view.
        getBinding().scrollView.requestFocus();
    }
}
