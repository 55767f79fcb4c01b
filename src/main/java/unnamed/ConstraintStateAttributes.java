/*
 * Reads one state-variant XML element's attributes into public fields: four dimension bounds and a
 * layout resource id. The constructor does all the work from a parser positioned at that element.
 * A field keeps its default when its attribute is absent, so callers can tell an unset bound from
 * a zero one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintStateAttributes {
    /**
     * NaN marks a bound as unset; layoutId uses -1 for the same purpose.
     */
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public int layoutId = -1;

    public ConstraintStateAttributes(Context context, XmlResourceParser xmlResourceParser) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ConstraintStyleable.STATE_VARIANT);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // The index is the attribute's position in ConstraintStyleable.STATE_VARIANT: 0 gives
            // the layout id, 1 to 4 give maxWidth, minHeight, maxHeight and minWidth.
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String typeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a resource whose type name is "layout" is handed to LayoutLoader; any other
                // resource type just sets layoutId.
                if ("layout".equals(typeName)) {
                    new LayoutLoader().load(context, resourceId);
                }
            } else if (index == 1) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray is recycled after the loop, once every index has been read.
        obtainStyledAttributes.recycle();
    }
}
