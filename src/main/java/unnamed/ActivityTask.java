/*
 * Posted to a customization screen after it resumes, this task readies the screen for D-pad use.
 * It adjusts the app bar and scroll view, adds save and cancel rows to the holder and tints their
 * icons. It makes every collected holder view focusable with a focus foreground, then moves focus
 * to the first shown one when nothing useful holds it. The switch has only a default branch, so
 * each kind value runs the same setup. Click, layout and pre-draw listeners registered here do
 * their work later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.math.App;

/**
 * Prepares the customization screen for D-pad use (kind 2). It touches views, so it must run on
 * the main thread.
 */
public final class ActivityTask implements Runnable {
    public final byte kind;
    public final Activity activity;

    /**
     * Used by the lifecycle callbacks, this constructor fixes kind at 2.
     */
    public ActivityTask(App app, Activity activity) {
        this.kind = (byte) 2;
        this.activity = activity;
    }

    public ActivityTask(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        final Activity activity = this.activity;
        switch (kind) {
            default:
                // The cast requires the activity to be a CustomizationActivity; any other activity
                // throws ClassCastException here.
                CustomizationActivity customizationActivity = (CustomizationActivity) activity;
                MyAppBarLayout myAppBarLayout = (MyAppBarLayout) customizationActivity.findViewById(R.id.app_bar);
                NestedScrollView nestedScrollView = (NestedScrollView) customizationActivity.findViewById(R.id.customization_nested_scrollview);
                // The toolbar reset runs only when the app bar exists, and the nested scroll view
                // is passed even when it is null.
                if (myAppBarLayout != null) {
                    AppHelpers.resetToolbarForDpad(customizationActivity, myAppBarLayout, nestedScrollView);
                }
                ViewGroup viewGroup = (ViewGroup) customizationActivity.findViewById(R.id.customization_holder);
                if (viewGroup != null) {
                    // The save/cancel rows are only inflated once per holder
                    if (viewGroup.findViewById(R.id.dpad_save_cancel_rows) == null) {
                        // Inflating with attachToRoot false and then calling addView puts the rows
                        // after the holder's existing children.
                        View rows = LayoutInflater.from(customizationActivity).inflate(R.layout.dpad_save_cancel_rows, viewGroup, false);
                        viewGroup.addView(rows);
                        MaterialToolbar materialToolbar = (MaterialToolbar) customizationActivity.findViewById(R.id.customization_toolbar);
                        // The save row's click goes to a ToolbarClickListener that wraps the
                        // toolbar, which may be null here. The cancel row's click goes to an
                        // ActivityClickListener on this activity.
                        rows.findViewById(R.id.dpad_save_row_holder).setOnClickListener(new ToolbarClickListener(materialToolbar, (byte) 0));
                        rows.findViewById(R.id.dpad_cancel_row_holder).setOnClickListener(new ActivityClickListener(customizationActivity, (byte) 0));
                        if (materialToolbar != null) {
                            ViewTreeObserver viewTreeObserver = materialToolbar.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                viewTreeObserver.addOnGlobalLayoutListener(new ToolbarLayoutListener(materialToolbar));
                            }
                        }
                        TextView textView = (TextView) customizationActivity.findViewById(R.id.customization_theme_label);
                        // Labels missing from the rows are skipped, so the list holds zero to two
                        // TextViews.
                        Iterable labelIds = CollectionsKt.listOf(new Integer[]{R.id.dpad_save_row_label, R.id.dpad_cancel_row_label});
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Number labelId : (Iterable<Number>) labelIds) {
                            TextView textView2 = (TextView) rows.findViewById(labelId.intValue());
                            if (textView2 != null) {
                                arrayList2.add(textView2);
                            }
                        }
                        // The holder's pre-draw listener receives the theme label together with
                        // the row labels found above.
                        viewGroup.getViewTreeObserver().addOnPreDrawListener(new LabelPreDrawListener(textView, arrayList2));
                    }
                    // Tinting sits outside the inflate check, so the colors are applied again on
                    // every run, even when the rows already existed.
                    ImageView saveIcon = (ImageView) viewGroup.findViewById(R.id.dpad_save_row_icon);
                    if (saveIcon != null) {
                        saveIcon.setColorFilter(customizationActivity.getColor(R.color.dpad_save_green), PorterDuff.Mode.SRC_IN);
                    }
                    ImageView cancelIcon = (ImageView) viewGroup.findViewById(R.id.dpad_cancel_row_icon);
                    if (cancelIcon != null) {
                        cancelIcon.setColorFilter(customizationActivity.getColor(R.color.dpad_cancel_red), PorterDuff.Mode.SRC_IN);
                    }
                }
                ArrayList arrayList = new ArrayList<>();
                View decorView = activity.getWindow().getDecorView();
                // This fills the list with holder views found from the decor view down.
                App.collectHolderViews(activity, arrayList, decorView);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    View view = (View) arrayList.get(index);
                    view.setFocusable(true);
                    AppHelpers.applyFocusForeground(view);
                }
                View currentFocus = activity.getCurrentFocus();
                // Focus moves only when nothing has it or a scroll container holds it, so a row
                // the user already focused keeps focus across resumes.
                if (currentFocus == null || currentFocus instanceof ScrollView
                        || currentFocus instanceof NestedScrollView) {
                    // Move focus to the first visible holder view
                    View firstShown = null;
                    int count = arrayList.size();
                    for (int index = 0; index < count; index++) {
                        View candidate = (View) arrayList.get(index);
                        if (candidate.isShown()) {
                            firstShown = candidate;
                            break;
                        }
                    }
                    if (firstShown != null) {
                        // requestFocusFromTouch leaves touch mode if needed before requesting
                        // focus.
                        firstShown.requestFocusFromTouch();
                    }
                }
                return;
        }
    }
}
