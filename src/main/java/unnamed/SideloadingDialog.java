package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dumberkit.calculator.R;

/**
 * Tells the user that this install is incomplete (a bundled resource is missing) and runs the
 * callback once the dialog is closed.
 */
public final class SideloadingDialog implements DialogInterface.OnDismissListener {
    public final Runnable callback;

    public SideloadingDialog(Activity activity, Runnable callback) {
        this.callback = callback;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_launcher_name)
                .setMessage(R.string.sideloaded_app)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(this)
                .show();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.callback.run();
    }
}
