package unnamed;

import android.view.View;

import org.priroto.commons.activities.CustomizationActivity;

/**
 * A D-pad row that acts on its activity. Kind 0: the customization screen's Cancel row closes it
 * without saving.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final CustomizationActivity activity;
    public final byte kind;

    public ActivityClickListener(CustomizationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
