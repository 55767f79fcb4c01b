package org.priroto.math;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dumberkit.calculator.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import unnamed.AppLifecycleCallbacks;
import unnamed.ContextExtensions;
import unnamed.DigitUtils;
import unnamed.LocaleData;

public final class App extends Application {
    /**
     * Walks the view tree depth-first and collects each clickable, non-EditText view whose id
     * resource name matches "_holder". The children of a collected view are not searched, because
     * it returns right after adding it.
     */
    public static final void collectHolderViews(Activity activity, ArrayList holders, View view) {
        // A view without an id has no resource entry name to look up.
        if (!(view instanceof EditText) && view.isClickable() && view.getId() != View.NO_ID) {
            String entryName = activity.getResources().getResourceEntryName(view.getId());
            if (StringsKt.contains(entryName, "_holder", false)) {
                holders.add(view);
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectHolderViews(activity, holders, viewGroup.getChildAt(i));
            }
        }
    }

    public final void initLanguage() {
        // The Application super.onCreate call happens here, because onCreate calls this method
        // instead of calling super directly, so it must stay first in onCreate.
        super.onCreate();
        if (getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("use_english", false)) {
            ArrayList locales = LocaleData.locales;
            // Every activity takes its language from this list when it attaches (LocaleData.wrap).
            locales.add(Locale.ENGLISH);
        }
    }

    @Override
    public final void onCreate() {
        initLanguage();
        getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("was_orange_icon_checked", true).apply();
        SharedPreferences iconPrefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        // One-time migration guarded by dumberkit_blue_icon, which is set inside the block so
        // later starts skip it.
        if (!iconPrefs.getBoolean("dumberkit_blue_icon", false)) {
            int primaryColor = getColor(R.color.md_blue_700);
            getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("is_using_modified_app_icon", primaryColor != getColor(R.color.color_primary)).apply();
            getSharedPreferences("Prefs", MODE_PRIVATE).edit().putInt("app_icon_color", primaryColor).apply();
            DigitUtils.putBoolean(iconPrefs, "dumberkit_blue_icon", true);
            String appId = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
            if (appId.length() == 0) {
                getSharedPreferences("Prefs", MODE_PRIVATE).edit().putInt("last_icon_color", primaryColor).apply();
            } else {
                getSharedPreferences("Prefs", MODE_PRIVATE).edit().putInt("last_icon_color", 0).apply();
                ContextExtensions.updateAppIcon(this);
            }
        }
        SharedPreferences aliasPrefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        // Also runs once, because the flag is written before the icon refresh.
        if (!aliasPrefs.getBoolean("dumberkit_icon_aliases_renamed", false)) {
            DigitUtils.putBoolean(aliasPrefs, "dumberkit_icon_aliases_renamed", true);
            String appId = getSharedPreferences("Prefs", MODE_PRIVATE).getString("app_id", "");
            if (appId.length() > 0) {
                getSharedPreferences("Prefs", MODE_PRIVATE).edit().putInt("last_icon_color", 0).apply();
                ContextExtensions.updateAppIcon(this);
            }
        }
        // Checking contains() instead of reading the value keeps a setting the user already chose,
        // even false.
        if (!getSharedPreferences("Prefs", MODE_PRIVATE).contains("is_using_system_theme")) {
            getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("is_using_system_theme", true).apply();
        }
        // Written on every start, before any activity is created, so SplashActivity reads 2.
        getSharedPreferences("Prefs", 0).edit().putInt("app_sideloading_status", 2).apply();
        getSharedPreferences("Prefs", MODE_PRIVATE).edit().putBoolean("was_app_icon_customization_warning_shown", true).apply();
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }
}
