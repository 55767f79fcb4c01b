/*
 * Stores converter settings in the SharedPreferences held by PrefsHolder: the current expression
 * and, for each converter, the last chosen pair of units. The unit pair goes under a key built
 * from the converter's key. saveLastUnits writes the pair as two unit keys joined by a comma.
 * loadLastUnits splits that text and maps each key back to a UnitDefinition of the same converter.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConverterPrefs extends PrefsHolder {
    public final void setExpression(String expression) {
        // A null expression throws NullPointerException before anything is stored.
        expression.getClass();
        this.prefs.edit().putString("dpad_expression", expression).apply();
    }

    // Stored as "<from key>,<to key>"
    public final void saveLastUnits(UnitConverter set, UnitDefinition unit, UnitDefinition target) {
        this.prefs.edit()
                .putString("converter_last_units.".concat(set.getKey()), unit.key + "," + target.key)
                .apply();
    }

    /**
     * Returns null when nothing is saved or the text doesn't hold exactly two keys; throws
     * NoSuchElementException when any saved key matches no unit of set.
     */
    public final UnitPair loadLastUnits(UnitConverter set) {
        String string = this.prefs.getString("converter_last_units.".concat(set.getKey()), null);
        if (string != null && string.length() != 0) {
            Iterable parts = StringsKt.split(string, new String[]{","}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            nextKey:
            for (String str : (Iterable<String>) parts) {
                // Linear search through the converter's units; the first unit whose key is equal
                // wins.
                for (UnitDefinition unit : (List<UnitDefinition>) set.getUnits()) {
                    if (Intrinsics.areEqual(unit.key, str)) {
                        arrayList.add(unit);
                        continue nextKey;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // For example "A,B,C" resolves to three units and so returns null, while "A,B" gives
            // the pair in saved order.
            if (arrayList.size() == 2) {
                return new UnitPair((UnitDefinition) arrayList.get(0), (UnitDefinition) arrayList.get(1));
            }
        }
        return null;
    }

    public ConverterPrefs(Context context) {
        super(context);
    }
}
