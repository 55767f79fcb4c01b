/*
 * Passes the allowed-authenticator mask straight to the platform BiometricPrompt builder, which
 * needs API 30.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCompat {
   public static void setAuthenticators(BiometricPrompt.Builder builder, int i) {
      builder.setAllowedAuthenticators(i);
   }
}
