package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
   public static void addAllTo(Collection target, Iterable items) {
      // Collections are added in one bulk call; other iterables element by element.
      if (items instanceof Collection) {
         target.addAll((Collection)items);
      } else {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            target.add(iterator.next());
         }
      }

   }

   /** The size of a collection, else 10: the initial capacity for a copy of the items. */
   public static int sizeOrDefault(Iterable items) {
      return CollectionsKt.collectionSizeOrDefault(items, 10);
   }
}
