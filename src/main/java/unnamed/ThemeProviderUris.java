package unnamed;

import android.net.Uri;

/**
 * Address of the shared theme that the maker's apps offer one another through a content provider
 * (the customization screen's "apply to all" row).
 */
public final class ThemeProviderUris {
    public static final String AUTHORITY = "org.priroto.commons.sharedtheme";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/themes");

    private ThemeProviderUris() {
    }
}
