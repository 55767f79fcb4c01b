/*
 * The map keeps its entries in insertion order as a doubly linked list of MapNode entries from
 * head to tail, and finds keys by linear search. Each iterator it hands out is recorded in a
 * WeakHashMap, so remove can notify live NodeIterators before unlinking a node, while iterators no
 * longer held drop out on their own. equals, hashCode and toString all walk the list through such
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {

    /**
     * size is the node count, lowered by remove.
     */
    public int size;
    public MapNode head;
    public MapNode tail;
    /**
     * The keys are handed-out iterators, held weakly so that collected iterators leave the map.
     */
    public final WeakHashMap iterators;

    public LinkedMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * The scan runs from head and compares with node.key.equals. Running off the end returns null,
     * so a miss costs a full pass, and a node with a null key would throw.
     */
    public MapNode findNode(Object key) {
        MapNode node;
        for(node = this.head; node != null; node = node.next) {
            if(node.key.equals(key)) {
                return node;
            }
        }
        return node;
    }

    public Object remove(Object key) {
        MapNode entry = this.findNode(key);
        if(entry == null) {
            return null;
        }
        --this.size;
        WeakHashMap weakHashMap = this.iterators;
        // Live iterators are told about the removal before the node is unlinked
        if(!weakHashMap.isEmpty()) {
            for(Object object : weakHashMap.keySet()) {
                ((NodeRemovalObserver)object).onRemoved(entry);
            }
        }
        MapNode previous = entry.previous;
        MapNode following = entry.next;
        // Unlinking works like this: removing B from A<->B<->C gives A.next = C and C.previous =
        // A. Removing the head moves head forward, removing the tail moves tail back, and removing
        // the only node sets both to null.
        if(previous != null) {
            previous.next = following;
        }
        else {
            this.head = following;
        }
        MapNode next = entry.next;
        if(next != null) {
            next.previous = previous;
        }
        else {
            this.tail = previous;
        }
        // The removed node's links are cleared, so it no longer points into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if(other == this) {
            return true;
        }
        if(!(other instanceof LinkedMap)) {
            return false;
        }
        // Maps of different sizes fail fast, before any walk.
        if(this.size != ((LinkedMap)other).size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = ((LinkedMap)other).iterator();
        // Both lists are walked in step, and entries are compared with equals in order, so the
        // same entries in another order are unequal.
        while(((NodeIterator)iterator).hasNext() && ((NodeIterator)otherIterator).hasNext()) {
            Map.Entry entry = (Map.Entry)((NodeIterator)iterator).next();
            Object otherEntry = ((NodeIterator)otherIterator).next();
            boolean z1 = entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry) ? false : true;
            if(!z1) {
                return false;
            }
        }
        // If either iterator still has entries, the lengths differ.
        if(((NodeIterator)iterator).hasNext() || ((NodeIterator)otherIterator).hasNext()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int v = 0;
        while(((NodeIterator)iterator).hasNext()) {
            // The hash is the sum of the entry hashes, which ignores order and wraps on int
            // overflow.
            v += ((NodeIterator)iterator).next().hashCode();
        }
        return v;
    }

    @Override
    public final Iterator iterator() {
        MapNode first = this.head;
        MapNode last = this.tail;
        // The iterator spans head to tail as they are now and is registered so that later removals
        // reach it.
        NodeIterator nodeIterator = new NodeIterator(first, last, (byte)0);
        this.iterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        // The output looks like "[a, b]"; an empty map gives "[]".
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator iterator = this.iterator();
        while(((NodeIterator)iterator).hasNext()) {
            stringBuilder.append(((NodeIterator)iterator).next().toString());
            if(((NodeIterator)iterator).hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        String s = stringBuilder.toString();
        return s;
    }
}
