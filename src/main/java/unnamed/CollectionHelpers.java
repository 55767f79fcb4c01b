// Stand-in for inlined kotlin-stdlib list helpers (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
