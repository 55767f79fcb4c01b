package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Runs jobs off the main thread, one after another in the order they were handed in, so that a
 * history wipe and the reload after it cannot overtake each other.
 */
public final class Executor {
    /**
     * App ids, without the "org.priroto." prefix, of the apps that have a Pro version; a listed
     * app offers the upgrade instead of the donation. This app is not one of them.
     */
    public static final ArrayList KNOWN_PACKAGES = new ArrayList();

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private Executor() {
    }

    public static void execute(final Function0 task) {
        BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                task.invoke();
            }
        });
    }
}
