package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The removable SD card, if the device has one mounted. */
public final class StoragePaths {

    private StoragePaths() {
    }

    /**
     * The root of the first removable storage volume, or "" when there is none. The app's files
     * directory on each volume is ".../Android/data/<package>/files"; the root is the part before
     * "/Android/".
     */
    public static String getSdCardPath(Context context) {
        String internal = StorageUtils.internalStoragePath(context);
        File[] dirs = context.getExternalFilesDirs(null);
        for (File dir : dirs) {
            if (dir == null || !isRemovable(dir)) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int end = path.indexOf("/Android/");
            String root = end > 0 ? path.substring(0, end) : path;
            if (!root.equals(internal)) {
                return root;
            }
        }
        return "";
    }

    /** A directory that lies on no known storage volume is not on a removable one. */
    private static boolean isRemovable(File dir) {
        try {
            return Environment.isExternalStorageRemovable(dir);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
