/*
 * Maps long keys to values using a keys array kept in ascending order and a parallel values array,
 * with only the first size slots in use. Lookups and inserts binary-search the keys; a slot whose
 * value is fh0.b counts as absent, and put may reuse it. When garbage is set, gc2 compacts those
 * slots out before size2, valueAt or a full put rely on the layout.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    /**
     * The loop stops at i = 7, where 2^7 - 12 = 116 is the first value of at least 80, so both
     * arrays start with 116 / 8 = 14 slots.
     */
    public LongSparseMap() {
        int i = 4;
        int i3;
        while (true) {
            if (i >= 32) {
                i3 = 80;
                break;
            }


            // Initial capacity: the first (2^i - 12) bytes that hold at least 80 bytes, in 8-byte slots
            int i2 = (1 << i) - 12;
            if (80 <= i2) {
                i3 = i2;
                break;
            }
            i++;
        }

        int j = i3 / 8;
        keys = new long[j];
        values = new Object[j];
    }

    public final void clear() {
        int n = size;
        Object[] values = this.values;

        // Only values are nulled, so they can be collected; keys past size are left as they are
        // because every search is limited to size.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    public final Object get(long j) {
        int i = LongArrays.binarySearch(keys, size, j);

        if (i < 0) {
            return null;
        }

        Object obj = values[i];
        // A present key whose value is fh0.b is reported as missing, the same as an absent key.
        if (obj == fh0.b) {
            return null;
        } else {
            return obj;
        }
    }

    public final void put(long j, Object obj) {
        Object obj2 = fh0.b;

        int index = LongArrays.binarySearch(keys, size, j);
        if (index >= 0) {
            values[index] = obj;
        } else {
            // A negative search result encodes the insertion point as its bitwise complement.
            index = ~index; // insertion point
            // If the insertion point holds an fh0.b slot, the key and value are written there with
            // no shifting, and size stays the same.
            if (index < size && values[index] == obj2) {
                keys[index] = j;
                values[index] = obj;

            } else {
                if (garbage && size >= keys.length) {
                    gc2();
                    // Compaction moves entries, so the insertion point has to be searched again.
                    index = ~LongArrays.binarySearch(keys, size, j);
                }

                if (size >= keys.length) {
                    // Grow to the first (2^k - 12) bytes that fit one more entry
                    int i = (size + 1) * 8;
                    int n = i;
                    for (int k = 4; k < 32; k++) {
                        if (i <= (1 << k) - 12) {
                            n = (1 << k) - 12;
                            break;
                        }
                    }

                    int n2 = n / 8;

                    keys = Arrays.copyOf(keys, n2);
                    values = Arrays.copyOf(values, n2);
                }

                int i = size - index;
                if (i != 0) {
                    System.arraycopy(keys, index, keys, index + 1, i);
                    ArrayUtils.copyInto(values, values, index + 1, index, size);
                }

                keys[index] = j;
                values[index] = obj;
                size++;
            }
        }
    }


    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The arrays are copied so that structural changes to the clone do not touch this map; the
        // stored value objects themselves are shared.
        LongSparseMap clone = (LongSparseMap) super.clone();
        clone.keys = keys.clone();
        clone.values = values.clone();
        return clone;
    }


    private void gc2() {
        int n = this.size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            // Surviving entries slide down to index o in their original order, which keeps the
            // keys sorted; each vacated value slot is nulled.
            if (val != fh0.b) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        this.garbage = false;
        this.size = o;
    }

    public final int size2() {
        if (garbage) {
            gc2();
        }

        return size;
    }

    public final Object valueAt(int i) {
        if (i < 0 || i >= size) {
            Preconditions.fail(DigitUtils.formatIndex(i, "Expected index to be within 0..size()-1, but was "));
            return null;
        }

        if (garbage) {
            gc2();
        }

        return values[i];
    }


    @Override
    public final String toString() {
        if (size2() <= 0) {
            return "{}";
        } else {
            StringBuilder stringBuilder = new StringBuilder(28 * size);
            stringBuilder.append('{');

            for (int idx = 0; idx < size; idx++) {
                if (idx > 0) {
                    stringBuilder.append(", ");
                }

                long key = keys[idx];
                stringBuilder.append(key);
                stringBuilder.append('=');
                Object val = valueAt(idx);
                // A map holding itself is printed as a marker, because appending it would call
                // this toString again without end.
                if (val != this) {
                    stringBuilder.append(val);
                    continue;
                }

                stringBuilder.append("(this Map)");
            }

            stringBuilder.append('}');
            String str = stringBuilder.toString();
            return str;
        }
    }
}
