/*
 * Builds and shows the whole dialog in its constructor: one RadioButton per RadioItem, in list
 * order, inside a padded RadioGroup wrapped in a ScrollView so long lists can scroll. Each
 * button's click goes to an ItemClickListener that holds the item's index and this dialog, from
 * which it reads items, callback and dialog; wasInit is set only after show returns.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.dumberkit.calculator.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A list of choices, one of them checked; picking one hands its value to the callback and closes
 * the dialog (ItemClickListener kind 1).
 */
public final class RadioGroupDialog {
    public final ArrayList items;
    public final Function1 callback;
    public AlertDialog dialog;
    /** Set once the dialog is shown, so that only the user's pick reaches the callback. */
    public boolean wasInit;

    public RadioGroupDialog(Activity activity, ArrayList items, int checkedId, int titleId, Function1 callback) {
        this.items = items;
        this.callback = callback;
        RadioGroup group = new RadioGroup(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.activity_margin);
        group.setPadding(padding, padding, padding, padding);
        RadioButton checked = null;
        // Button ids come from item ids, so a checkedId that matches no item leaves no button
        // checked and nothing focused; with duplicate ids, checked ends up as the last match.
        for (int i = 0; i < items.size(); i++) {
            RadioItem item = (RadioItem) items.get(i);
            RadioButton button = new RadioButton(activity);
            button.setId(item.id);
            button.setText(item.title);
            button.setChecked(item.id == checkedId);
            button.setOnClickListener(new ItemClickListener((byte) 1, i, this));
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (item.id == checkedId) {
                checked = button;
            }
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(group);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(scrollView);
        // A titleId of 0 means the dialog has no title.
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        this.dialog = builder.show();
        // Focus is requested after show, so keyboard focus starts on the current choice.
        if (checked != null) {
            checked.requestFocus();
        }
        this.wasInit = true;
    }
}
