package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher entry: no layout of its own, only the splash theme, and the language
 * LocaleData holds for the dialog it may show.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleData.wrap(newBase));
    }
}
