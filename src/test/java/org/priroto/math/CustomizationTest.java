/*
 * Robolectric tests of the colour customization screen reached from the app's settings tab with
 * D-pad keys only, and of how saved colours spread to the other screens. open() moves to the
 * settings tab and presses OK on its first row. focus() then steps DOWN until a given row holder
 * has focus. Each test makes its choices through dialogs and ends on the screen's Save or Cancel
 * row, then checks the "Prefs" preferences and the colours the main, about and converter screens
 * show on resume. The third test first writes a theme into the shared-theme provider that Host
 * registers, so that "apply to all" has something to read.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.dumberkit.calculator.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ThemeProviderUris;

@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    /**
     * prefs is the app's own preference file, read to check what Save wrote and what Cancel left
     * alone.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);
    private final Host host = new Host();
    private MainActivity main;

    /** From the launcher to the settings page, then OK on its first row, Colour customization. */
    private CustomizationActivity open() {
        // open() sets main, which later tests compare against host.front() and read colours from.
        main = (MainActivity) host.launch();
        // Three presses go from tab 0 to the settings tab, whose first focused row must be colour
        // customization.
        for (int i = 0; i < 3; i++) host.key("DPAD_RIGHT");
        assertEquals(R.id.settings_color_customization_holder, SettingsTest.focused(main).getId());
        host.key("DPAD_CENTER");
        return (CustomizationActivity) host.front();
    }

    private void focus(Activity activity, int holderId) {
        // Presses DOWN at most 15 times, then asserts that the row was reached.
        for (int i = 0; i < 15 && SettingsTest.focused(activity).getId() != holderId; i++) host.key("DPAD_DOWN");
        assertEquals(holderId, SettingsTest.focused(activity).getId());
    }

    private static int textColor(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getCurrentTextColor();
    }

    private static int background(Activity activity) {
        // Assumes the window background is a plain ColorDrawable, which holds when the screen
        // paints its background colour directly.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    /**
     * Depth-first search for the first view of the given type, shown or not.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void themeFromTheListSavedWithTheDpadRowReachesEveryScreen() {
        CustomizationActivity screen = open();
        // The main activity has to hand the launcher icon ids and name to the customization screen
        // through its intent.
        assertEquals(main.getAppIconIds(), screen.getIntent().getSerializableExtra("app_icon_ids"));
        assertEquals(main.getString(R.string.app_launcher_name), screen.getIntent().getStringExtra("app_launcher_name"));
        // ActivityTask kind 2 added the D-pad rows and focused the first row; the app's presets came in by reflection.
        assertTrue(host.texts().containsAll(List.of(screen.getString(R.string.save), screen.getString(R.string.cancel))));
        assertEquals(R.id.customization_theme_holder, SettingsTest.focused(screen).getId());
        assertTrue(host.texts().contains(screen.getString(R.string.theme_light)));

        host.key("DPAD_CENTER");
        assertTrue(host.texts().containsAll(List.of(screen.getString(R.string.theme_dark), screen.getString(R.string.theme_custom))));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Moves down the theme list at most 4 times until the focused item reads Dark, then OK
        // picks it.
        for (int i = 0; i < 4 && !(list.findFocus() instanceof TextView && ((TextView) list.findFocus()).getText().equals(screen.getString(R.string.theme_dark))); i++) {
            host.key("DPAD_DOWN");
        }
        host.key("DPAD_CENTER");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(R.string.theme_dark), ((TextView) screen.findViewById(R.id.customization_theme)).getText().toString());
        int darkText = screen.getColor(R.color.theme_dark_text_color);
        int darkBackground = screen.getColor(R.color.theme_dark_background_color);
        // Nothing is stored before Save.
        assertEquals(screen.getColor(R.color.default_text_color), prefs.getInt("text_color", 0));

        // The Save row is reached by moving down from the theme row.
        focus(screen, R.id.dpad_save_row_holder);
        host.key("DPAD_CENTER");
        // Save writes the colours and finishes the screen, and Host then resumes main.
        assertTrue(screen.isDestroyed());
        assertTrue(host.front() == main);
        assertEquals(darkText, prefs.getInt("text_color", 0));
        assertEquals(darkBackground, prefs.getInt("background_color", 0));
        assertFalse(prefs.getBoolean("is_using_system_theme", true));
        // The main screen and the key help recolour on resume.
        assertEquals(darkText, textColor(main, R.id.settings_about_label));
        assertEquals(darkBackground, background(main));
        assertEquals(darkBackground, ((ColorDrawable) main.getBinding().topBar.getBackground()).getColor());
        // The about row is opened from the settings tab to check that the about screen also uses
        // the dark colours.
        focus(main, R.id.settings_about_holder);
        host.key("DPAD_CENTER");
        DpadAboutActivity about = (DpadAboutActivity) host.front();
        assertEquals(darkText, about.getBinding().version.getCurrentTextColor());
        assertEquals(darkBackground, background(about));
        assertEquals(darkBackground, ((ColorDrawable) about.getBinding().toolbar.getBackground()).getColor());
        host.key("BACK");
        // BACK returns to main. Two tabs left and OK open the unit converter, whose first text
        // view must use the new text colour.
        host.key("DPAD_LEFT");
        host.key("DPAD_LEFT");
        host.key("DPAD_CENTER");
        UnitConverterActivity converter = (UnitConverterActivity) host.front();
        assertEquals(darkBackground, background(converter));
        assertEquals(darkText, find(converter.getBinding().converterHolder, TextView.class).getCurrentTextColor());
    }

    @Test
    public void colourDialogsPickByHexOrSwatchAndCancelLeavesTheStoredColours() {
        CustomizationActivity screen = open();
        int storedText = prefs.getInt("text_color", 0);
        focus(screen, R.id.customization_text_color_holder);
        host.key("DPAD_CENTER");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Typing six hex digits and pressing OK gives an opaque colour: "123456" becomes
        // 0xFF123456.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("123456");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        // The screen shows the picked colour at once, and the theme becomes Custom.
        assertEquals(screen.getString(R.string.theme_custom), ((TextView) screen.findViewById(R.id.customization_theme)).getText().toString());
        assertEquals(0xFF123456, textColor(screen, R.id.customization_text_color_label));

        // The app icon colour offers only the colours that have a launcher icon.
        focus(screen, R.id.customization_app_icon_color_holder);
        host.key("DPAD_CENTER");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        HorizontalScrollView swatches = find(dialog.getWindow().getDecorView(), HorizontalScrollView.class);
        // Exactly three swatches are offered, and index 1 maps to the green launcher icon.
        assertEquals(3, ((ViewGroup) swatches.getChildAt(0)).getChildCount());
        ((ViewGroup) swatches.getChildAt(0)).getChildAt(1).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        ImageView icon = screen.findViewById(R.id.customization_app_icon_color);
        // The preview shows the picked icon as soon as OK is pressed, before anything is saved.
        assertEquals(R.mipmap.ic_launcher_green, shadowOf(icon.getDrawable()).getCreatedFromResId());

        focus(screen, R.id.dpad_cancel_row_holder);
        host.key("DPAD_CENTER");
        // Cancel returns to main without saving, so the text colour and the default blue icon
        // colour stay stored.
        assertTrue(host.front() == main);
        assertEquals(storedText, prefs.getInt("text_color", 0));
        assertEquals(app.getColor(R.color.md_blue_700), prefs.getInt("app_icon_color", 0));
        assertEquals(storedText, textColor(main, R.id.settings_about_label));
    }

    @Test
    public void applyToAllReadsTheSharedThemeAndSaveSharesIt() {
        // The shared-theme row that "apply to all" reads. last_updated_ts is 1, so a later save
        // can be seen to raise it.
        ContentValues shared = new ContentValues();
        shared.put("theme_type", 2);
        shared.put("text_color", 0xFF00FF00);
        shared.put("background_color", 0xFF000080);
        shared.put("primary_color", 0xFFFF0000);
        shared.put("accent_color", 0xFFFFFF00);
        shared.put("app_icon_color", 0xFF123456);
        shared.put("show_checkmarks_on_switches", 1);
        shared.put("last_updated_ts", 1);
        // Written before open(), so the row is there when the screen queries it.
        app.getContentResolver().update(ThemeProviderUris.CONTENT_URI, shared, null, null);

        CustomizationActivity screen = open();
        focus(screen, R.id.apply_to_all_holder);
        host.key("DPAD_CENTER");
        // Waits up to one second, since reading the shared theme may post back from background
        // work.
        host.settle(1000);
        assertEquals(0xFF00FF00, textColor(screen, R.id.customization_theme_label));
        // This settings label is drawn in the accent colour, so it shows that the shared accent
        // was taken.
        assertEquals(0xFFFFFF00, textColor(screen, R.id.settings_theme_and_colors_label));
        focus(screen, R.id.dpad_save_row_holder);
        host.key("DPAD_CENTER");
        assertTrue(host.front() == main);
        assertEquals(0xFF00FF00, prefs.getInt("text_color", 0));
        assertEquals(0xFF000080, prefs.getInt("background_color", 0));
        assertEquals(0xFFFFFF00, prefs.getInt("accent_color", 0));
        // An icon colour without a launcher icon keeps the app's icon.
        assertEquals(app.getColor(R.color.md_blue_700), prefs.getInt("app_icon_color", 0));
        // Saving while the shared theme is applied also marks the app as using the shared theme.
        assertTrue(prefs.getBoolean("is_using_shared_theme", false));

        // Save writes back to the provider: the same text colour, the app's own icon colour, and a
        // timestamp newer than 1.
        try (Cursor row = app.getContentResolver().query(ThemeProviderUris.CONTENT_URI, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(0xFF00FF00, row.getInt(row.getColumnIndexOrThrow("text_color")));
            assertEquals(app.getColor(R.color.md_blue_700), row.getInt(row.getColumnIndexOrThrow("app_icon_color")));
            assertTrue(row.getLong(row.getColumnIndexOrThrow("last_updated_ts")) > 1);
        }
        // Main recolours on resume, and its section label uses the accent colour.
        assertEquals(0xFFFFFF00, textColor(main, R.id.settings_general_settings_label));
    }
}
