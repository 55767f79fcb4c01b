/*
 * The currency page binding under the name InflaterFactory builds it by; the trailing kind byte
 * carries no data.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListPagerBinding extends ConverterBinder {
    public ListPagerBinding(LinearLayout root, ConverterBinding converterBinding, TextView keyHintsLabel, TextView ratesLabel, byte kind) {
        super(root, converterBinding, keyHintsLabel, ratesLabel);
    }
}
