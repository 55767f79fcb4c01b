/*
 * Stands in for kotlin.collections.MapsKt helpers, under the name the callers use.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** Initial HashMap capacity that holds expectedSize entries without a resize. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
