/*
 * Handles biometric authentication results for the app lock screen. Each callback first calls
 * resolveCaller on the weak reference to the calling AppState. Errors other than codes 13 and 10
 * show the platform message as a toast on the AppLockActivity held in activityHolder.second. A
 * failed attempt shows a fixed message. Success calls onUnlocked on activityHolder.first with an
 * empty string and 2.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.priroto.commons.activities.AppLockActivity;

public final class AppLockAuthCallback extends g80 {

    public final PrefsHolder activityHolder;
    /**
     * Held weakly, so this callback does not keep the caller alive; resolveCaller checks for null
     * before using it.
     */
    public final WeakReference callerRef;

    public AppLockAuthCallback(PrefsHolder activityHolder, AppState caller) {
        super(0);
        this.activityHolder = activityHolder;
        this.callerRef = new WeakReference(caller);
    }

    public static void resolveCaller(WeakReference caller) {
        if (caller.get() != null) {
            Reference weak = ((AppState) caller.get()).clientRef;
            if (weak != null) {
                AuthClient client = (AuthClient) weak.get();
            }
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        resolveCaller(callerRef);
        // Codes 13 and 10 are the BiometricPrompt negative-button and user-cancel errors, so a
        // deliberate dismissal shows no toast.
        boolean userCanceled = errorCode == 13 || errorCode == 10;

        if (!userCanceled) {
            AppLockActivity activity = (AppLockActivity) activityHolder.second;
            Object errorMsg = errString.toString();
            UiHelpers.showToast(activity, (String) errorMsg, 0);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        resolveCaller(callerRef);
        UiHelpers.showToastRes((AppLockActivity) activityHolder.second, R.string.authentication_failed);
    }

    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        resolveCaller(callerRef);
        PrefsHolder prefsHolder = activityHolder;
        ((UnlockListener) prefsHolder.first).onUnlocked("", 2);
    }
}
