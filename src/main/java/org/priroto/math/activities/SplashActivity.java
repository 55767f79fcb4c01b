package org.priroto.math.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.dumberkit.calculator.R;

import unnamed.BaseSplashActivity;
import unnamed.ContextExtensions;
import unnamed.DigitUtils;
import unnamed.SideloadingDialog;
import unnamed.SplashAction;

public final class SplashActivity extends BaseSplashActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sideloading status: 0 not checked yet, 1 show the sideloading dialog, 2 launch normally
        if (!(getSharedPreferences("Prefs", 0).getInt("app_sideloading_status", 0) == 0)) {
            if (getSharedPreferences("Prefs", 0).getInt("app_sideloading_status", 0) == 1) {
                new SideloadingDialog(this, new SplashAction(this, (byte) 0));
                return;
            }
            ContextExtensions.continueLaunch(this, new SplashAction(this, (byte) 1));
            return;
        }
        int status = getSharedPreferences("Prefs", 0).getInt("app_sideloading_status", 0);
        boolean isSideloaded;
        if (status == 1) {
            isSideloaded = true;
        } else if (status == 2) {
            isSideloaded = false;
        } else {
            try {
                // A missing bundled drawable makes getDrawable throw, and that is taken as a
                // sideloaded install.
                getDrawable(R.drawable.ic_camera_vector);
                isSideloaded = false;
            } catch (Exception unused) {
                isSideloaded = true;
            }
        }
        SharedPreferences sharedPreferences = getSharedPreferences("Prefs", 0);
        // Stored so that later launches take the nonzero branch above and never repeat this check.
        DigitUtils.putInt(sharedPreferences, "app_sideloading_status", isSideloaded ? 1 : 2);
        if (isSideloaded) {
            new SideloadingDialog(this, new SplashAction(this, (byte) 0));
            return;
        }
        ContextExtensions.continueLaunch(this, new SplashAction(this, (byte) 1));
    }
}
