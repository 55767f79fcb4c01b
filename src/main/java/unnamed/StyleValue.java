/*
 * Reads one style entry from an XML element into a name-to-StyleValue map and stores the value in
 * a typed field. readAttributes() walks only the attributes present. It takes the name from index
 * 0 (first letter upper-cased) or index 10 (marked as a reference), and the value and a type code
 * from the other indexes. setValue() then picks the field from valueType through
 * DigitUtils.toIndex, so type codes run from 1 to 8 and type 0 throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleValue {

    /**
     * Type code 1 to 8: 1 and 8 use intValue, 2 and 7 use floatValue, 3 and 4 use colorValue, 5
     * uses stringValue and 6 uses booleanValue.
     */
    public int valueType;


    public boolean isReference;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public boolean booleanValue;
    public String stringValue;

    /**
     * Takes the type code from other and stores a new value, which must match that type or the
     * cast in setValue fails.
     */
    public StyleValue(StyleValue other, Object value) {
        this.isReference = false;
        other.getClass();
        this.valueType = other.valueType;
        this.setValue(value);
    }

    public StyleValue() {
        this.isReference = false;
    }

    public static void readAttributes(Context context, XmlResourceParser parser, HashMap<String, StyleValue> map) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attributes);

        String name = null;
        Object value = null;
        boolean reference = false;
        int type = 0;
        // If several value attributes are present, the last one read wins and its type code
        // replaces the earlier one.
        for (int i : StyleValue.readAttributesIndexes(typedArray)) {
            if (i == 0) {
                name = readAttributeName(typedArray, i);
            } else if (i == 10) {
                name = typedArray.getString(i);
                reference = true;
            } else if (i == 1) {
                value = typedArray.getBoolean(i, false);
                type = 6;
            } else if (i == 3) {
                value = typedArray.getColor(i, 0);
                type = 3;
            } else if (i == 2) {
                value = typedArray.getColor(i, 0);
                type = 4;
            } else if (i == 7) {
                // Example: a dimension read as 4 is run through a dp conversion, giving 8 on a
                // screen of density 2.0; both dimension branches record type 7.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getDimension(i, 0), context.getResources().getDisplayMetrics());
                type = 7;
            } else if (i == 4) {
                value = typedArray.getDimension(i, 0);
                type = 7;
            } else if (i == 5) {
                value = typedArray.getFloat(i, Float.NaN);
                type = 2;
            } else if (i == 6) {
                value = typedArray.getInteger(i, -1);
                type = 1;
            } else if (i == 9) {
                value = typedArray.getString(i);
                type = 5;
            } else if (i == 8) {
                value = readIntAttribute(typedArray, i);
                type = 8;
            }
        }

        // An entry is added only when both a name and a value were found; every value branch also
        // sets type, so a stored entry never has type 0. valueType is assigned before setValue
        // because setValue switches on it.
        if (name != null && value != null) {
            StyleValue styleValue = new StyleValue();
            styleValue.valueType = type;
            styleValue.isReference = reference;
            styleValue.setValue(value);
            map.put(name, styleValue);
        }
        // The TypedArray is recycled only after all reads are done.
        typedArray.recycle();
    }

    public final void setValue(Object value) {
        switch (DigitUtils.toIndex(valueType)) {
            case 0: {
                intValue = ((Integer) value);
                break;
            }
            case 1: {
                floatValue = ((Float) value);
                break;
            }
            case 2: {
                colorValue = ((Integer) value);
                break;
            }
            case 3: {
                colorValue = ((Integer) value);
                break;
            }
            case 4: {
                stringValue = ((String) value);
                break;
            }
            case 5: {
                booleanValue = ((Boolean) value);
                break;
            }
            case 6: {
                floatValue = ((Float) value);
                break;
            }
            case 7: {
                intValue = ((Integer) value);
                break;
            }
        }
    }

    private static int[] readAttributesIndexes(TypedArray typedArray) {
        int count = typedArray.getIndexCount();
        int[] indexes = new int[count];
        for (int i = 0; i < count; i++) {
            indexes[i] = typedArray.getIndex(i);
        }
        return indexes;
    }

    // Reads the attribute name with its first letter in upper case
    private static String readAttributeName(TypedArray typedArray, int index) {
        String name = typedArray.getString(index);
        if (name != null && name.length() > 0) {
            return Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        return name;
    }

    // Falls back to the plain integer when the attribute is not a resource reference
    private static Object readIntAttribute(TypedArray typedArray, int index) {
        int res = typedArray.getResourceId(index, -1);
        if (res == -1) {
            res = typedArray.getInt(index, -1);
        }
        return res;
    }


}
