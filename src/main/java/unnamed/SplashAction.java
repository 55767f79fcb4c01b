package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.priroto.math.activities.MainActivity;

/**
 * What the splash screen does next: kind 0 closes it after the sideloading dialog, kind 1 opens
 * the main screen in its place.
 */
public final class SplashAction implements Runnable {
    public final Activity activity;
    public final byte kind;

    public SplashAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }
        this.activity.finish();
    }
}
