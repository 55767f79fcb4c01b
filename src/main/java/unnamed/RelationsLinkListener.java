package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The links of the upgrade and donate dialogs (RelationsCheckTask), opened in the browser through
 * BackgroundTask kind 0. Kind 4 is "Upgrade" and kind 14 readies "More info" once the upgrade
 * dialog shows: both lead to the store page of the app's Pro version. Kind 2 is "Purchase" and
 * kind 5 a tap on the donate image: both lead to the developer's store page.
 */
public final class RelationsLinkListener implements DialogInterface.OnClickListener, DialogInterface.OnShowListener, View.OnClickListener {
    // The developer page, as the store link elsewhere in the app has it.
    public static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static final String APP_PAGE = "https://play.google.com/store/apps/details?id=";

    public final RelationsCheckTask task;
    public final byte kind;

    public RelationsLinkListener(RelationsCheckTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        openLink();
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Set on the button itself, so a click opens the page and leaves the dialog up.
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        openLink();
    }

    public final void openLink() {
        String url;
        if (this.kind == 4 || this.kind == 14) {
            String appId = this.task.activity.getSharedPreferences("Prefs", 0).getString("app_id", "");
            if (appId.endsWith(".debug")) {
                appId = appId.substring(0, appId.length() - ".debug".length());
            }
            url = APP_PAGE + appId + ".pro";
        } else {
            url = DEVELOPER_PAGE;
        }
        new BackgroundTask(url, this.task.activity, (byte) 0).getValue();
    }
}
