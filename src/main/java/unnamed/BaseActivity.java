package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dumberkit.calculator.R;

import java.util.ArrayList;

/**
 * Base of the app's screens: shows them in the language LocaleData holds, paints the background
 * the user chose, and names the launcher icons and the app for the customization screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityHolder {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleData.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setBackgroundColor(ContextExtensions.getBackgroundColor(this));
    }

    /**
     * The launcher icons, index-aligned with ContextExtensions.getAppIconColors().
     */
    public ArrayList<Integer> getAppIconIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(R.mipmap.ic_launcher_blue);
        ids.add(R.mipmap.ic_launcher_green);
        ids.add(R.mipmap.ic_launcher_orange);
        return ids;
    }

    public String getAppLauncherName() {
        return getString(R.string.app_launcher_name);
    }
}
