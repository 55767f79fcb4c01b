package unnamed;

import android.content.Context;
import android.os.Environment;

import kotlin.text.StringsKt;

/** Paths of the device storage. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The root of the internal (primary shared) storage, without a trailing '/'. */
    public static String internalStoragePath(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return StringsKt.removeSuffix(path, "/");
    }
}
