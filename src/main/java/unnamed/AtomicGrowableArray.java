/*
 * Keeps slots in an AtomicReferenceArray that grows on demand: reads past the end return null, and
 * writes past the end copy the slots into a larger array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicGrowableArray {
   /**
    * Volatile, so a reader sees either the old array or the grown one after it is filled.
    */
   private volatile AtomicReferenceArray<Object> array;

   public AtomicGrowableArray(int capacity) {
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> array = this.array;
      if (index < array.length()) {
         return array.get(index);
      } else {
         return null;
      }
   }

   public final void set(int index, SlotEntry value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         // The new size is the larger of index + 1 and double the length; e.g. length 4 and index
         // 5 give 8, while length 4 and index 10 give 11.
         int newSize = index + 1;
         int doubled = length * 2;
         if (newSize < doubled) {
            newSize = doubled;
         }

         AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         this.array = grown;
      }
   }
}
