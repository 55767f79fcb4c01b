// Stand-in for inlined kotlin-stdlib list builders (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singleItemList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
