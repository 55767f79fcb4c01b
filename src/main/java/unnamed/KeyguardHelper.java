/*
 * The helper builds the system's confirm-device-credential intent from a title and a description.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class KeyguardHelper {

    public static Intent createDeviceCredentialIntent(KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
    }
}
