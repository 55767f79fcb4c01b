/*
 * Static bridges to the platform BiometricPrompt: reading the crypto object from an authentication
 * result, and wrapping an AuthCallbackHandler in an AuthCallbackAdapter callback.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricHelper {
    public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }

    public static BiometricPrompt.AuthenticationCallback createCallback(AuthCallbackHandler callback) {
        return new AuthCallbackAdapter(callback);
    }
}
