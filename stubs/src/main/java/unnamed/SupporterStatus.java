/*
 * Stand-in for an outside service: the maker's record of whether this user has paid for or
 * donated to the app (a companion app or store purchase, elsewhere). Nothing of it exists here,
 * so it always answers "unpaid".
 */
package unnamed;

import android.content.Context;

public final class SupporterStatus {

    private SupporterStatus() {
    }

    /** Always false: unpaid. */
    public static boolean hasSupported(Context context, boolean includeDebug) {
        return false;
    }
}
