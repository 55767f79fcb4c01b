/*
 * Copies every element of an iterable into a target collection, using a single addAll when the
 * source is itself a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtils {
   public static void addAllTo(Collection target, Iterable items) {
      if (items instanceof Collection) {
         target.addAll((Collection)items);
      } else {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            target.add(iterator.next());
         }
      }

   }
}
