// Stand-in for kotlin-stdlib CollectionsKt.collectionSizeOrDefault (10 when the size is unknown).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {

    public static int collectionSizeOrDefault(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }
}
