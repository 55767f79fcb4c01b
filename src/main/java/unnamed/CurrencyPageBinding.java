/*
 * View binding of the currency page: its root, the converter in it, the key-hints label and the
 * label that tells the date of the rates.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CurrencyPageBinding {
    public final LinearLayout root;
    public final ConverterBinding converterBinding;
    public final TextView keyHintsLabel;
    public final TextView ratesLabel;

    public CurrencyPageBinding(LinearLayout root, ConverterBinding converterBinding, TextView keyHintsLabel, TextView ratesLabel) {
        this.root = root;
        this.converterBinding = converterBinding;
        this.keyHintsLabel = keyHintsLabel;
        this.ratesLabel = ratesLabel;
    }
}
