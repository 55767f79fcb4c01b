/*
 * Static helpers shared by other classes: release routines that dispatch on the runtime type of a
 * handle, SharedPreferences writers, small string builders and a mapping from constraint codes 1
 * to 9 to their names. The three close methods share one branch order: AutoCloseable first, then
 * ExecutorService, TypedArray, MediaMetadataRetriever and MediaDrm, with
 * Preconditions.unsupported() for anything else.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.priroto.commons.activities.CustomizationActivity;

public abstract class DigitUtils {
    /**
     * Converts a 1-based code to a 0-based index, e.g. 3 gives 2; zero is rejected by throw null,
     * which raises NullPointerException. StyleValue.setValue relies on it.
     */
    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    public static void closeResource(ResourceHandle resourceHandle) throws Exception {
        // Branch order matters: a handle that is also AutoCloseable is closed through close() and
        // never reaches the later branches.
        if (resourceHandle instanceof AutoCloseable) {
            resourceHandle.close();
            return;
        }
        if (resourceHandle instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService) resourceHandle;
            // The common ForkJoinPool is left running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until the pool ends. The first interrupt escalates to
                    // shutdownNow() and waiting continues; afterwards the interrupt flag is
                    // restored so callers still see it.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (final InterruptedException ignored) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            return;
        }
        if (resourceHandle instanceof TypedArray) {
            ((TypedArray) resourceHandle).recycle();
            return;
        }
        if (resourceHandle instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resourceHandle).release();
            return;
        }
        if ((Object) resourceHandle instanceof MediaDrm) {
            ((MediaDrm) (Object) resourceHandle).release();
            return;
        }

        // Null and any unmatched type end here.
        Preconditions.unsupported();
    }

    /**
     * Same dispatch as closeResource for a Cursor; since Cursor is Closeable, a non-null cursor
     * takes the first branch. The catch rethrows every throwable unchanged.
     */
    public static void closeCursor(Cursor cursor) throws Exception {
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
                return;
            }
            if (cursor instanceof ExecutorService) {
                final ExecutorService executorService = (ExecutorService) cursor;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (final InterruptedException ignored) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    return;
                }
                return;
            }
            if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
                return;
            }
            if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
                return;
            }
            if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
                return;
            }

            Preconditions.unsupported();
        } catch (final Throwable th) {
            throw th;
        }
    }

    /**
     * Same dispatch again; a non-null argument always passes the first instanceof test, so only
     * null reaches the later checks and ends at Preconditions.unsupported().
     */
    public static void closeAny(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (final InterruptedException ignored) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        }

        Preconditions.unsupported();
    }

    /**
     * Opens the named preferences file with the given mode, failing with NullPointerException if
     * none is returned.
     */
    public static SharedPreferences getPrefs(CustomizationActivity customizationActivity, String str, int n) {
        final SharedPreferences sharedPreferences = customizationActivity.getSharedPreferences(str, n);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    /**
     * Accepts only null; any other object goes to Preconditions.unexpectedNonNull().
     */
    public static void requireNull(Object obj) {
        if (obj == null) {
            return;
        }
        Preconditions.unexpectedNonNull();
    }

    /**
     * Maps codes 1 to 9, the same values as constraintIds, to their names; any other code throws
     * NullPointerException through throw null.
     */
    public static String constraintName(int n) {
        switch (n) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
        }
        throw null;
    }

    /**
     * Appends the number after the text, e.g. appendInt(5, "id") gives "id5".
     */
    public static String appendInt(int n, String str) {
        return new StringBuilder(str).append(n).toString();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * write failures are not reported.
     */
    public static void putIntPref(SharedPreferences sharedPreferences, String str, int n) {
        sharedPreferences.edit().putInt(str, n).apply();
    }

    public static void putBooleanPref(SharedPreferences sharedPreferences, String str, boolean b) {
        sharedPreferences.edit().putBoolean(str, b).apply();
    }

    /**
     * Delegates to putIntPref; putBoolean does the same for booleans.
     */
    public static void putInt(SharedPreferences sharedPreferences, String str, int n) {
        putIntPref(sharedPreferences, str, n);
    }

    public static void putBoolean(SharedPreferences sharedPreferences, String str, boolean b) {
        putBooleanPref(sharedPreferences, str, b);
    }

    /**
     * The result is str, n, str2, n2 in that order, e.g. ("a", 1, 2, "-") gives "a1-2".
     */
    public static String concatNumbered(String str, int n, int n2, String str2) {
        return new StringBuilder(str).append(n).append(str2).append(n2).toString();
    }

    /**
     * Returns the first i codes; an i above 9 makes arraycopy throw IndexOutOfBoundsException, and
     * a negative i fails on the array allocation.
     */
    public static int[] copyConstraintIds(int i) {
        int[] dest = new int[i];
        System.arraycopy(DigitUtils.constraintIds, 0, dest, 0, i);
        return dest;
    }

    /**
     * Used by ActionTask to insert a minus sign, e.g. ("3×", "−", "5") gives "3×−5".
     */
    public static String concat3(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);

        sb.append(s3);

        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole content, including anything it held
     * before.
     */
    public static String appendTwo(StringBuilder sb, String s1, String s2) {

        sb.append(s1);
        sb.append(s2);

        return sb.toString();
    }

    /**
     * Codes 1 to 9, the ones accepted by constraintName.
     */
    public static final int[] constraintIds = {1, 2, 3, 4, 5, 6, 7, 8, 9};
}
