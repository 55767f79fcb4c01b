/*
 * Stands in for the Kotlin standard library's empty map (kotlin.collections.EmptyMap, not public
 * to Java): the empty, read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class NoEntriesMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private NoEntriesMap() {
    }
}
