/*
 * Runs locale-related startup work chosen by the kind byte. Kind 0 moves app locales into the
 * platform locale service on API 33 and above, unless the holder-service component is already
 * enabled. It reads the current application locales through a live activity delegate's locale
 * service. If those are empty, it writes the locales returned by readStoredLocales. It then
 * enables the component and, on every path, sets localesSynced. Kind 1 hands kind 2 to a new
 * single-thread executor. Any other kind starts deferred work with an InlineAction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSetupRunnable implements Runnable {

    public final byte kind;
    public final Context context;

    public LocaleSetupRunnable(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; an already enabled component
                    // means the migration has run before, so it is skipped.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListHolder locales;
                        if (sdkInt >= 33) {
                            // the first live delegate with a context supplies the locale service
                            Object localeManager = null;
                            CompactSetIterator iterator = new CompactSetIterator(ActivityDelegateBase.activeDelegates);
                            while (iterator.hasNext()) {
                                ActivityDelegateBase delegate = (ActivityDelegateBase) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            // If no live delegate has a context, EMPTY is used, which counts the
                            // same as no application locales being set.
                            if (localeManager != null) {
                                LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                locales = new LocaleListHolder(new PlatformLocaleList(list));
                            } else {
                                locales = LocaleListHolder.EMPTY;
                            }
                        } else {
                            locales = ActivityDelegateBase.storedLocales;
                            if (locales == null) {
                                locales = LocaleListHolder.EMPTY;
                            }
                        }
                        // Stored locales are written only when the platform list is empty, so
                        // locales already set in the platform are kept.
                        if (locales.impl.localeList.isEmpty()) {
                            String string = CoroutineUtils.readStoredLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCalls.setApplicationLocales(localeManager, LocaleListFactory.forLanguageTags(string));
                            }
                        }
                        // Enables the component (state 1) with flag 1, DONT_KILL_APP, so the
                        // process keeps running and later calls skip the migration.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including older APIs and already-migrated apps, so callers
                // can tell the sync step has run.
                ActivityDelegateBase.localesSynced = true;
                return;
            }
            case 1:
                // With zero core threads and zero keep-alive, the single worker thread ends once
                // this task finishes and the queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSetupRunnable(context, (byte) 2));
                return;
            default:
                ListHelpers.startDeferredWork(context, new InlineAction((byte) 1), ListHelpers.defaultCallback, false);
                return;
        }
    }
}
