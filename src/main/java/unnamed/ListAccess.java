// Stand-in for kotlin-stdlib CollectionsKt.getOrNull: null when the index is outside the list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListAccess {

    public static Object getAt(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
